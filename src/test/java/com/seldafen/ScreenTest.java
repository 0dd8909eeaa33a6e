/*
 * Base of the screen tests. Before each test every media source gets a length of SOUND_MS, so
 * Robolectric players can play and complete. The static helpers open a screen with an Id extra,
 * check a move to another screen, and read a view's background resource, the playing sound or the
 * one view with a given text.
 */
package com.seldafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the screen tests share: opening a screen as another one would, and reading what it shows
 * and plays.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	static final int SOUND_MS = 1000;

	@Before
	public void letEverySoundPlay() {
		// Without media info the shadow player has no length. With 1000 ms and no preparation
		// delay, sounds start at once and end after one second of fake time.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
	}

	static <T extends Activity> T open(Class<T> screen, int id) {
		// setup runs create, start and resume, so the screen is in the state a user would first
		// see.
		return Robolectric.buildActivity(screen, new Intent().putExtra("Id", id)).setup().get();
	}

	/** Checks that {@code from} started {@code screen} and finished; returns the intent it started. */
	static Intent assertMovedTo(Activity from, Class<?> screen) {
		// getNextStartedActivity removes the intent it returns, so a second call for the same move
		// gets a later intent or null.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertTrue(from.isFinishing());
		return next;
	}

	static int background(View view) {
		// Gives the resource id the shadow recorded when the drawable was created from a resource.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/** The raw resource that the screen's player plays now. */
	static int playing(BaseActivity screen) {
		// Asserting playback first makes a paused or finished player fail here.
		assertTrue(screen.mMediaPlayer.isPlaying());
		return shadowOf(screen.mMediaPlayer).getSourceResId();
	}

	static View button(Activity screen, String text) {
		ArrayList<View> found = new ArrayList<View>();
		screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// The text must match exactly one view, so a label shared by two views fails the test.
		assertEquals(1, found.size());
		return found.get(0);
	}
}
