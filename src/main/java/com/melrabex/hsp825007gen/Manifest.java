package com.melrabex.hsp825007gen;

public final class Manifest {

    /**
     * Holds the push permission name as a constant.
     */
    public static final class permission {
        /**
         * The name of the push permission.
         */
        public static final String C2D_MESSAGE = "com.melrabex.hsp825007gen.permission.C2D_MESSAGE";
    }
}
