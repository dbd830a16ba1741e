/*
 * Asks the package manager for the app's launch intent and loads the class it names. It drives
 * that activity through setup, then prints the activity's name and the title and items of the
 * latest alert dialog, if there is one.
 */
package com.example.compass_phongthuy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The README's start command: runs the launcher activity that the manifest names, as Android
 * would, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when no activity is declared as launcher, and
		// getComponent below would then fail.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		System.out.println("Started " + activity.getLocalClassName());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A first screen that opens no AlertDialog prints only its class name.
		if (dialog != null) {
			System.out.println(shadowOf(dialog).getTitle());
			for (CharSequence item : shadowOf(dialog).getItems())
				System.out.println("  " + item);
		}
	}
}
