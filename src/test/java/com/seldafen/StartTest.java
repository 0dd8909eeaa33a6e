/*
 * Gets the launcher intent for the package from the package manager, loads the class it names by
 * reflection and starts it with that intent. It then checks that the screen is the menu and shows
 * its three buttons. This tests the manifest's launcher entry rather than opening Main directly.
 */
package com.seldafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the launcher entry of the manifest brings up the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensTheMenu() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.seldafen");
		// asSubclass fails at once if the launcher entry names a class that is not an activity.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

		assertEquals(Main.class, activity.getClass());
		for(int id : new int[] {R.id.btnPoemsMenu, R.id.btnAlphabetsMenu, R.id.btnGameMenu}) {
			assertNotNull(activity.findViewById(id));
		}
	}
}
