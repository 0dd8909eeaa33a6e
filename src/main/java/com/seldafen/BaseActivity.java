/*
 * Every screen extends this class to share one player: playAudio always releases the old player
 * before creating and starting a new one. stopAudio leaves the field null, so later calls do
 * nothing until the next sound. navigateToActvity starts another screen and leaves finishing this
 * one to the caller.
 */
package com.seldafen;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * What every screen shares: moving to another screen, one sound at a time and the ad banner.
 */
public class BaseActivity extends Activity {
	/**
	 * The sound that plays, or null until something plays. Poem sets it directly.
	 */
	protected MediaPlayer mMediaPlayer;
	
	/**
	 * The intent names only the target class and carries no extras.
	 */
	public void navigateToActvity(Class<?> activityClass) {
		Intent intent = new Intent();
		intent.setClass(this, activityClass);
		startActivity(intent);
	}
	
	/**
	 * Stops the sound still playing, so that only the new one sounds.
	 */
	public void playAudio(int soundId) {
		stopAudio();
		mMediaPlayer = MediaPlayer.create(this, soundId);
		mMediaPlayer.start();
	}
	
	public void stopAudio() {
		if(mMediaPlayer != null) {
			// release frees the player for good, so the field is cleared and no one can reach the
			// dead player through it.
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
	
	public void initializeAd(AdView adView) {
		adView.loadAd(new AdRequest());
	}
}
