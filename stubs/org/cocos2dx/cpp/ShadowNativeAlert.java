/* Stand-in for the game's native code: receives what NativeAlert hands to onAlertResult. */
package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeAlert.class)
public class ShadowNativeAlert {
	public static final List<long[]> results = new ArrayList<long[]>();

	@Implementation
	protected static void onAlertResult(long userdata, int which) {
		results.add(new long[] {userdata, which});
	}
}
