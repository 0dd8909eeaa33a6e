/*
 * Runs a listening quiz over 26 letters. startGame draws three distinct letter indices, picks one
 * of them as the target, puts the three letter images on the choice buttons with their indices as
 * tags, and plays the target's sound. onChoiceClick compares the tapped button's tag with the
 * target, updates the right and wrong scores, shows the chosen letter's image, and starts the next
 * round two seconds later. mChoiceSelected lets only one answer count per round.
 */
package com.seldafen;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Game extends BaseActivity {
	/**
	 * Pool of zero-based letter indices 0 to 25, filled in onCreate, from which each round draws
	 * its choices.
	 */
	private int[] mGameAlphabetIndexArray;
	private int mRightScore;
	private int mWrongScore;
	/**
	 * Zero-based target index for the current round; playSound uses it directly as an index into
	 * LARGE_SOUND_ARRAY.
	 */
	private int mCurrentAlphabetIndex;
	/**
	 * Set by the first answer in a round and cleared only by startGame, so further taps are
	 * ignored until the next round starts.
	 */
	private boolean mChoiceSelected = false;
	
	public void onChoiceClick(View view) {
		if(!mChoiceSelected) {
			mChoiceSelected = true;
			findViewById(R.id.llGameChoices).setEnabled(false);
			
			// The tag is the zero-based index set by renderChoiceButtons, while drawable names are
			// one-based; for example, tag 4 selects "game_alpha5".
			final int index = Integer.parseInt(view.getTag().toString());
			String resourceName = "game_alpha" + String.valueOf(index + 1);
			int resourceId = getResources().getIdentifier(resourceName,	"drawable", getPackageName());	
			final View selectedAlphabet = findViewById(R.id.llSelectedGameAlphabet);
			selectedAlphabet.setVisibility(View.VISIBLE);
			selectedAlphabet.setBackgroundResource(resourceId);
			
			if(index == mCurrentAlphabetIndex) {
				++mRightScore;
			} else {
				++mWrongScore;
			}
			
			((TextView)findViewById(R.id.tvRightScore)).setText("Right " + mRightScore);
			((TextView)findViewById(R.id.tvWrongScore)).setText("Wrong " + mWrongScore);
			
			// Start the next round after a short pause, unless the screen has been left
			Handler timer = new Handler();
			// The delayed task runs on the thread that created the Handler, here the UI thread.
			// The isFinishing check stops a new round, and its sound, from starting after the
			// screen has been closed.
			timer.postDelayed(new Runnable() {		
				@Override
				public void run() {			
					if(!isFinishing()) {
						startGame();
					}
				}
			}, 2000);
		}
	}
	
	public void onReplayClick(View view) {		
		playSound();
	}
	
	public void onBackClick(View view) {
		stopAudio();
		finish();
		navigateToActvity(Main.class);
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.game);
		initializeAd((AdView)findViewById(R.id.avUrduQaida));
		
		// Entry i holds i, so a shuffle of this array yields distinct letter indices.
		mGameAlphabetIndexArray = new int[26];
		for(int i = 0; i < 26; ++i) {
			mGameAlphabetIndexArray[i] = i;
		}		
		startGame();
	}
	
	public void startGame() {
		mChoiceSelected = false;
		
		findViewById(R.id.llGameChoices).setEnabled(true);
		
		// The target is drawn from the three choices, so exactly one button is correct; for
		// example, choices {7, 2, 19} could give target 2.
		int[] choices = pickNRandom(mGameAlphabetIndexArray, 3);
		mCurrentAlphabetIndex = pickNRandom(choices, 1)[0];
		
		renderChoiceButtons(choices);
		playSound();
		findViewById(R.id.llSelectedGameAlphabet).setVisibility(View.GONE);
	}
	
	private void renderChoiceButtons(int[] choiceIndexArray) {
		for(int i=0; i < choiceIndexArray.length; i++) {
			// The buttons are found by name, btnGameChoice0 to btnGameChoice2, so the loop needs
			// one button per choice.
			String resourceName = "btnGameChoice" + String.valueOf(i);  
			int resourceId = getResources().getIdentifier(resourceName, "id", getPackageName());
			Button btnView = (Button)findViewById(resourceId);
			
			StateListDrawable drawable = new StateListDrawable();
			// Drawable names are one-based, so index 0 maps to "alphabet1_active".
			resourceName = "alphabet" + String.valueOf(choiceIndexArray[i] + 1) + "_active";
			resourceId = getResources().getIdentifier(resourceName, "drawable", getPackageName());
			Drawable activeDrawable = getResources().getDrawable(resourceId);
			
			resourceName = "alphabet" + String.valueOf(choiceIndexArray[i] + 1) + "_active";
			resourceId = getResources().getIdentifier(resourceName, "drawable", getPackageName());
			Drawable pressedDrawable = getResources().getDrawable(resourceId);   		
			// A StateListDrawable uses the first state that matches. The empty state set matches
			// every state, so it must be added after the pressed state.
			drawable.addState(new int[] {android.R.attr.state_pressed}, pressedDrawable);   
			drawable.addState(new int[] {}, activeDrawable);
			
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				btnView.setBackgroundDrawable(drawable);
				btnView.setTag(choiceIndexArray[i]);
			} else {
				btnView.setBackground(drawable);
				btnView.setTag(choiceIndexArray[i]);
			}
			
			btnView.setBackgroundDrawable(drawable);
			btnView.setTag(choiceIndexArray[i]);
		}
	}
	
	private void playSound() {
		playAudio(Constants.LARGE_SOUND_ARRAY[mCurrentAlphabetIndex]);
	}
	
	/**
	 * Copies the values into a list, shuffles it, and returns the first howMuch entries. howMuch
	 * must not exceed array.length, or list.get throws. The results are distinct only when the
	 * input values are distinct.
	 */
	public static int[] pickNRandom(int[] array, int howMuch) {
	    List<Integer> list = new ArrayList<Integer>(array.length);

	    for (int i : array) {
	        list.add(i);
	    }

	    Collections.shuffle(list);

	    int[] ret = new int[howMuch];
	    for (int i = 0; i < howMuch; i++) {
	        ret[i] = list.get(i);
	    }
	    return ret;
	}
}
