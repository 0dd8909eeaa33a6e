/*
 * Plays one of three bundled poems. Each poem button's tag gives its index; playPoem either
 * toggles pause and resume on the loaded poem or replaces the player with a new one. A per-poem
 * image shows pause while playing, play while paused, and nothing when idle or finished.
 */
package com.seldafen;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.ads.AdView;

public class Poem extends BaseActivity {

	/**
	 * The poem index from a button tag selects the raw audio resource here, so tags must be 0 to
	 * 2.
	 */
	private int[] mPoemArray = new int[] {
			R.raw.poems0,
			R.raw.poems1,
			R.raw.poems2
	};
	private int mCurrentPoemIndex;
	
	public void onBackClick(View view) {
		stopAudio();
		finish();
		navigateToActvity(Main.class);
	}
	
	public void onPlayPoemClick(View view) {	
		int poemIndex = Integer.parseInt(view.getTag().toString());
		playPoem(poemIndex);
	}
	
	/**
	 * Finds the state image by name, imgPoemState0 to imgPoemState2, so an index with no matching
	 * id returns no view.
	 */
	public View getPoemStateView(int index) {
		String poemImageId = "imgPoemState" + String.valueOf(index);
		int resourceId = getResources().getIdentifier(poemImageId, "id", getPackageName());
		
		return findViewById(resourceId);
	}
	
	/**
	 * Tapping the poem that is already loaded toggles between pause and resume. Tapping another
	 * poem clears the old indicator, releases the old player and starts the new poem.
	 */
	private void playPoem(int poemIndex) {
		if(mMediaPlayer != null &&
				mCurrentPoemIndex == poemIndex) {
			if(mMediaPlayer.isPlaying()) {
				mMediaPlayer.pause();
				getPoemStateView(poemIndex).setBackgroundResource(R.drawable.play);
			} else {
				mMediaPlayer.start();
				getPoemStateView(poemIndex).setBackgroundResource(R.drawable.pause);
			}
		} else {
			// mCurrentPoemIndex starts at 0, so on the first play this clears poem 0's indicator,
			// which is still empty at that point.
			getPoemStateView(mCurrentPoemIndex).setBackgroundResource(0);
			mCurrentPoemIndex = poemIndex; 
			// The current player is stopped through the shared stopAudio before mMediaPlayer is
			// replaced with the new one.
			stopAudio();
			mMediaPlayer = MediaPlayer.create(Poem.this, mPoemArray[poemIndex]);
			mMediaPlayer.setScreenOnWhilePlaying(true);
			mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {		
				@Override
				public void onCompletion(MediaPlayer mp) {
					// Reads the field when playback ends, which is the index of the poem that was
					// playing, because any switch replaces this player.
					getPoemStateView(mCurrentPoemIndex).setBackgroundResource(0);
				}
			});
			mMediaPlayer.start();
			getPoemStateView(poemIndex).setBackgroundResource(R.drawable.pause);
		}
	}	

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.poem);
		initializeAd((AdView)findViewById(R.id.avUrduQaida));
	}

}
