/*
 * Checks the alert bridge under Robolectric. Each test first creates the activity and empties the
 * shadow's results list. It then drives dialogs by clicking buttons and draining the main looper,
 * reading dialog state and recorded results only after idling. The tests cover how buttons map to
 * ids, a caller on another thread, and how a dialog may close.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAlertTest {
	@Before
	public void setUp() {
		Robolectric.setupActivity(Cocos2dxActivity.class);
		// The list is static, so results from earlier tests would otherwise leak in.
		ShadowNativeAlert.results.clear();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	@Test
	public void nativeCallerGetsUserdataAndIdByPlace() {
		AlertDialog dialog = NativeAlert.show(7L, "Title", "Message", new String[] {"Yes", null, "No"});
		assertTrue(dialog.isShowing());
		assertEquals("Title", shadowOf(dialog).getTitle());
		assertEquals("Message", shadowOf(dialog).getMessage());
		// A null label leaves its button hidden; here that is the middle one, on neutral.
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertEquals(1, ShadowNativeAlert.results.size());
		// Negative holds the third label, so the native side gets id 2.
		assertArrayEquals(new long[] {7L, 2}, ShadowNativeAlert.results.get(0));
	}

	@Test
	public void otherThreadWaitsForDialog() throws Exception {
		final int[] pressed = {-1};
		final AlertDialog[] shown = {null};
		Thread caller = new Thread(new Runnable() {public void run() {
			shown[0] = NativeAlert.show(new NativeAlert.Listener() {public void onClick(int id) {pressed[0] = id;}}, null, "Message", new String[] {"OK"});
		}});
		caller.start();
		// Runs at most 500 rounds of idling plus a 10 ms join, about five seconds, to keep the
		// main looper running while show waits on the caller thread.
		for(int i=0; i<500 && caller.isAlive(); i++) {
			idle();
			caller.join(10);
		}
		assertFalse(caller.isAlive());
		assertTrue(shown[0].isShowing());
		press(shown[0], DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, pressed[0]);
	}

	@Test
	public void onlyDismissClosesWithoutResult() {
		AlertDialog dialog = NativeAlert.show(7L, "Title", "Message", new String[] {"OK"});
		dialog.onBackPressed();
		idle();
		assertTrue(dialog.isShowing());
		NativeAlert.dismiss(dialog);
		idle();
		assertFalse(dialog.isShowing());
		assertTrue(ShadowNativeAlert.results.isEmpty());
	}
}
