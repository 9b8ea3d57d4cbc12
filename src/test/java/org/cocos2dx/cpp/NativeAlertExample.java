/*
 * Walks through one native-style alert: it creates the activity, shows a three-button dialog
 * tagged with userdata 42, clicks the neutral button, drains queued main-looper work and prints
 * the userdata and button id that the shadow recorded.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/* The engine's part: starts the activity, shows an alert as native code does, presses "Later". */
@RunWith(RobolectricTestRunner.class)
public class NativeAlertExample {
	@Test
	public void run() {
		Robolectric.setupActivity(Cocos2dxActivity.class);
		AlertDialog dialog = NativeAlert.show(42L, "Update", "A new version is out.", new String[] {"Now", "Later", "Never"});
		// Neutral holds the middle label, "Later".
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		long[] result = ShadowNativeAlert.results.get(0);
		System.out.println("native side received userdata " + result[0] + ", button " + result[1]);
	}
}
