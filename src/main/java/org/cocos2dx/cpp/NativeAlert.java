/*
 * Shows a non-cancelable Android alert dialog with up to three buttons and reports the pressed
 * button's position (0 positive, 1 neutral, 2 negative) to a Listener; the userdata overload
 * forwards that position to native code through onAlertResult. When show is called off the main
 * thread it posts a Launcher to the UI thread and blocks until the dialog has been created and
 * shown there, so both paths return the shown dialog.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeAlert {

	/* Alert Dialog Listener to communicate with C++ sides.
	 */
	public interface Listener {
		public void onClick(int id);
	}
	public static AlertDialog show(final long userdata, String title, String message, String buttons[]) {
		// The userdata value is captured and passed back unchanged with each click, so native code
		// can tell which alert answered.
		return NativeAlert.show(new Listener() {public void onClick(int cur) {onAlertResult(userdata, cur);}}, title, message, buttons);
	}
	public static AlertDialog show(Listener listener, String title, String message, String[] buttons) {
		final Activity host = (Activity)Cocos2dxActivity.getContext();
		AlertDialog.Builder builder = new AlertDialog.Builder(host);
		builder.setCancelable(false);
		if(title!=null) builder.setTitle(title);
		builder.setMessage(message);
		// A button's result is fixed by its array position, so {"OK", null, "Cancel"} shows two
		// buttons that report 0 and 2.
		if(buttons.length>=1 && buttons[0]!=null) builder.setPositiveButton(buttons[0], new OnClickListener(listener, 0));
		if(buttons.length>=2 && buttons[1]!=null) builder.setNeutralButton(buttons[1], new OnClickListener(listener, 1));
		if(buttons.length>=3 && buttons[2]!=null) builder.setNegativeButton(buttons[2], new OnClickListener(listener, 2));

		AlertDialog dialog = null;

		if(Looper.getMainLooper().getThread() == Thread.currentThread()) { // on main thread
			dialog = builder.create();
			dialog.show();
		} else { // other thread
			Launcher launcher = new Launcher(builder);
			// Holding the launcher's lock while posting means run cannot reach notify before wait
			// has started and released the lock.
			synchronized(launcher) {
				host.runOnUiThread(launcher);
				try {
					launcher.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			dialog = launcher.getDialog();
		}
		return dialog;
	}

	public static void dismiss(AlertDialog dialog) {
		dialog.dismiss();
	}

	private static class OnClickListener implements DialogInterface.OnClickListener {
		private Listener _listener;
		private int _value;
		public OnClickListener(Listener listener, int value) {
			_listener = listener;
			_value = value;
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			_listener.onClick(_value);
		}
	}

	private static class Launcher implements Runnable {
		private AlertDialog.Builder _builder;
		private AlertDialog _dialog;
		public Launcher(AlertDialog.Builder builder) { _builder=builder; _dialog=null; }
		@Override
		public void run() {
			synchronized(this) {
				_dialog = _builder.create();
				_dialog.show();
				// Wakes the thread blocked in show so it can read the dialog.
				notify();
			}
		}
		public AlertDialog getDialog() { return _dialog; }
	}

	/***************** Private functions */
	private static native void onAlertResult(long userdata, int which);
}
