/*
 * Checks the poem list. Poems are found by a tag holding their index as text. Each tap plays,
 * pauses or resumes that poem, while the view from getPoemStateView shows pause or play art.
 * Tapping another poem must release the first player and clear its indicator. Running the fake
 * clock through the sound length must end the poem and clear its indicator too.
 */
package com.seldafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class PoemTest extends ScreenTest {

	private static void tap(Poem poems, int index) {
		// findViewWithTag returns the first view carrying that tag anywhere in the content view.
		poems.findViewById(android.R.id.content).findViewWithTag(String.valueOf(index)).performClick();
	}

	@Test
	public void tappingAPoemPlaysPausesAndResumesIt() {
		Poem poems = open(Poem.class, 0);
		tap(poems, 0);
		assertEquals(R.raw.poems0, playing(poems));
		assertEquals(R.drawable.pause, background(poems.getPoemStateView(0)));

		tap(poems, 0);
		// A pause keeps the same player with isPlaying false, so playing, which asserts playback,
		// cannot be used here.
		assertFalse(poems.mMediaPlayer.isPlaying());
		assertEquals(R.drawable.play, background(poems.getPoemStateView(0)));

		tap(poems, 0);
		assertEquals(R.raw.poems0, playing(poems));
		assertEquals(R.drawable.pause, background(poems.getPoemStateView(0)));
	}

	@Test
	public void anotherPoemTakesOverAndItsEndClearsItsIndicator() {
		Poem poems = open(Poem.class, 0);
		tap(poems, 0);
		MediaPlayer first = poems.mMediaPlayer;
		tap(poems, 2);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertNull(poems.getPoemStateView(0).getBackground());
		assertEquals(R.raw.poems2, playing(poems));
		assertEquals(R.drawable.pause, background(poems.getPoemStateView(2)));

		// SOUND_MS is the length ScreenTest gives every sound, so this much fake time plays the
		// poem to its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SOUND_MS));
		assertFalse(poems.mMediaPlayer.isPlaying());
		assertNull(poems.getPoemStateView(2).getBackground());
	}

	@Test
	public void backStopsThePoemAndReturnsToTheMenu() {
		Poem poems = open(Poem.class, 0);
		tap(poems, 1);
		MediaPlayer poem = poems.mMediaPlayer;
		poems.findViewById(R.id.btnBackPoem).performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(poem).getState());
		assertMovedTo(poems, Main.class);
	}
}
