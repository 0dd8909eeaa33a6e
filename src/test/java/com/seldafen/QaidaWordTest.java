/*
 * Checks the letter page opened with a one-based Id. assertShows compares the large image, the
 * thumbnail and the playing sound with the Constants arrays at Id minus one. The tests step next
 * and previous past both ends. They tap the image and the thumbnail for the word and letter
 * sounds, and follow practice and back.
 */
package com.seldafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class QaidaWordTest extends ScreenTest {

	/** Checks that the page shows and sounds the 1-based letter id. */
	private static void assertShows(QaidaWord page, int id) {
		assertEquals(Constants.LARGE_IMAGE_ARRAY[id - 1], background(page.findViewById(R.id.flQaidaImage)));
		// btnQaidaThumb_3 shows the page's own letter, whichever letter that is.
		assertEquals(Constants.THUMB_IMAGES[id - 1], background(page.findViewById(R.id.btnQaidaThumb_3)));
		assertEquals(Constants.LARGE_SOUND_ARRAY[id - 1], playing(page));
	}

	@Test
	public void aPageShowsItsLetterAndPlaysItsSound() {
		assertShows(open(QaidaWord.class, 5), 5);
	}

	@Test
	public void nextAndPreviousMoveWithOneSoundAndStopAtTheEnds() {
		// Next from 25 must reach 26 and release the old player. A second next must change
		// nothing, not even the player, so 26 is the last page.
		QaidaWord page = open(QaidaWord.class, 25);
		MediaPlayer first = page.mMediaPlayer;
		page.findViewById(R.id.btnNextQaidaWord).performClick();
		assertShows(page, 26);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		MediaPlayer last = page.mMediaPlayer;
		page.findViewById(R.id.btnNextQaidaWord).performClick();
		assertSame(last, page.mMediaPlayer);
		assertShows(page, 26);

		// Likewise previous from 2 reaches 1 and stops there with the same player.
		page = open(QaidaWord.class, 2);
		page.findViewById(R.id.btnPreviousQaidaWord).performClick();
		assertShows(page, 1);
		MediaPlayer firstLetter = page.mMediaPlayer;
		page.findViewById(R.id.btnPreviousQaidaWord).performClick();
		assertSame(firstLetter, page.mMediaPlayer);
		assertShows(page, 1);
	}

	@Test
	public void theImagePlaysTheWordAndTheThumbnailTheLetter() {
		QaidaWord page = open(QaidaWord.class, 9);
		page.findViewById(R.id.flQaidaImage).performClick();
		// Letter 9 is index 8 in both sound arrays: the image plays the word sound, the thumbnail
		// the letter sound.
		assertEquals(Constants.SOUND_ARRAY[8], playing(page));
		page.findViewById(R.id.btnQaidaThumb_3).performClick();
		assertEquals(Constants.LARGE_SOUND_ARRAY[8], playing(page));
	}

	@Test
	public void practiceOpensOnTheSameLetterAndBackOpensTheGrid() {
		QaidaWord page = open(QaidaWord.class, 12);
		page.findViewById(R.id.btnPracticeQaidaWord).performClick();
		assertEquals(12, assertMovedTo(page, Practice.class).getIntExtra("Id", 0));

		page = open(QaidaWord.class, 12);
		page.findViewById(R.id.btnBackQaidaWord).performClick();
		assertMovedTo(page, Qaida.class);
	}
}
