/*
 * Drives a Game screen under Robolectric. The helpers find the round's letter by matching its
 * sound against Constants.LARGE_SOUND_ARRAY. They check that the three answer buttons show three
 * different letters with matching art, one of them the played letter, and they read the score
 * texts. The tests tap right and wrong answers and advance the main looper's clock to reach the
 * next round. They also check that replay repeats the sound and back releases it.
 */
package com.seldafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class GameTest extends ScreenTest {
	/**
	 * Ids of the three answer buttons; choice reads each button's tag as a zero-based letter
	 * index.
	 */
	private static final int[] CHOICES = {R.id.btnGameChoice0, R.id.btnGameChoice1, R.id.btnGameChoice2};

	private static String drawableName(Game game, int resId) {
		return game.getResources().getResourceEntryName(resId);
	}

	/** The alphabet index of the letter that the round played. */
	private static int played(Game game) {
		int sound = playing(game);
		for(int i = 0; i < Constants.LARGE_SOUND_ARRAY.length; ++i) {
			if(Constants.LARGE_SOUND_ARRAY[i] == sound) {
				return i;
			}
		}
		// Fails the test when the player holds a sound that is not in the letter array.
		throw new AssertionError("not a letter sound: " + sound);
	}

	/** Checks the round's three letters, and returns the button of the played one or another. */
	private static View choice(Game game, boolean right) {
		int played = played(game);
		int[] shown = new int[CHOICES.length];
		View found = null;
		for(int i = 0; i < CHOICES.length; ++i) {
			View button = game.findViewById(CHOICES[i]);
			shown[i] = (Integer) button.getTag();
			// The button art is a state list. Its current drawable must come from
			// alphabetN_active, where N is the tag plus one; tag 0, for example, needs
			// alphabet1_active.
			int art = shadowOf(((StateListDrawable) button.getBackground()).getCurrent()).getCreatedFromResId();
			assertEquals("alphabet" + (shown[i] + 1) + "_active", drawableName(game, art));
			// With right true this keeps the played letter's button. With right false it keeps the
			// last button showing another letter.
			if((shown[i] == played) == right) {
				found = button;
			}
		}
		// No letter may appear twice among the three choices.
		assertEquals(3, Arrays.stream(shown).distinct().count());
		assertTrue(Arrays.stream(shown).anyMatch(letter -> letter == played));
		return found;
	}

	private static void assertScore(Game game, int right, int wrong) {
		assertEquals("Right " + right, ((TextView) game.findViewById(R.id.tvRightScore)).getText().toString());
		assertEquals("Wrong " + wrong, ((TextView) game.findViewById(R.id.tvWrongScore)).getText().toString());
	}

	@Test
	public void aTapScoresOncePerRoundAndTheNextRoundComesTwoSecondsLater() {
		Game game = open(Game.class, 0);
		int played = played(game);
		choice(game, true).performClick();
		assertScore(game, 1, 0);
		View selected = game.findViewById(R.id.llSelectedGameAlphabet);
		assertEquals(View.VISIBLE, selected.getVisibility());
		assertEquals("game_alpha" + (played + 1), drawableName(game, background(selected)));

		// A second tap in the same round, even a wrong one, must leave the score at one right.
		choice(game, false).performClick();
		assertScore(game, 1, 0);

		MediaPlayer round = game.mMediaPlayer;
		// Two seconds of fake time let the scheduled next round run. It must create a new player
		// and hide the selected-letter view again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNotSame(round, game.mMediaPlayer);
		assertEquals(View.GONE, selected.getVisibility());
		choice(game, false).performClick();
		assertScore(game, 1, 1);
	}

	@Test
	public void replayPlaysTheSameSoundAndBackStopsIt() {
		Game game = open(Game.class, 0);
		int played = played(game);
		button(game, "Replay").performClick();
		// Replay must start the same letter's sound again.
		assertEquals(played, played(game));

		MediaPlayer sound = game.mMediaPlayer;
		button(game, "Back").performClick();
		// END is the shadow state after release, so back must release the player, not just pause
		// it.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
		assertMovedTo(game, Main.class);
	}
}
