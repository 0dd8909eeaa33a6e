/*
 * Shows one letter's large image and thumbnail, starting from the one-based "Id" extra. Previous
 * and next buttons step through the letters, and each step rebinds the images and plays the letter
 * sound. Tapping the large image plays the word sound.
 */
package com.seldafen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.ads.AdView;

public class QaidaWord extends BaseActivity {
	/**
	 * One-based letter id, kept between 1 and LARGE_IMAGE_ARRAY.length by the previous and next
	 * buttons.
	 */
	private int mCurrentAlphabetId;
	
	public void onButtonClick(View view) {
		switch (view.getId()) {
		case R.id.btnBackQaidaWord:
			navigateToActvity(Qaida.class);
			finish();
			break;	
		case R.id.btnPracticeQaidaWord:
			Intent i = new Intent();
			// Practice reads the same one-based "Id" extra and indexes its dotted outlines with id
			// - 1.
			i.setClass(this, Practice.class);
			i.putExtra("Id", mCurrentAlphabetId);
			startActivity(i);
			finish();
			break;	
		case R.id.btnPreviousQaidaWord:
			// The bounds keep the id inside the arrays; at the first or last letter the button
			// does nothing and no sound plays.
			if(mCurrentAlphabetId > 1) {
				--mCurrentAlphabetId;
				bindImage();
				playSound();
			}			
			break;
		case R.id.btnNextQaidaWord:
			if(mCurrentAlphabetId < Constants.LARGE_IMAGE_ARRAY.length) {
				++mCurrentAlphabetId;
				bindImage();
				playSound();
			}			
			break;	
		case R.id.flQaidaImage:
			playWordSound();
			break;	
		case R.id.btnQaidaThumb_3:
			playSound();
			break;	
		default:
			break;
		}	
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qaida_word);
		initializeAd((AdView)findViewById(R.id.avUrduQaida));
		mCurrentAlphabetId = getIntent().getExtras().getInt("Id");
		
		bindImage();
		playSound();
	}
	
	/**
	 * Converts the one-based id to an array index; for example, id 3 uses entry 2 of both image
	 * arrays.
	 */
	private void bindImage() {
		findViewById(R.id.flQaidaImage).setBackgroundResource(	
				Constants.LARGE_IMAGE_ARRAY[mCurrentAlphabetId - 1]);
		findViewById(R.id.btnQaidaThumb_3).setBackgroundResource(	
				Constants.THUMB_IMAGES[mCurrentAlphabetId - 1]);
	}
	
	private void playSound() {
		playAudio(Constants.LARGE_SOUND_ARRAY[mCurrentAlphabetId - 1]);
	}
	
	private void playAlphabetSound() {
		playAudio(Constants.LARGE_SOUND_ARRAY[mCurrentAlphabetId - 1]);
	}
	
	private void playWordSound() {
		// Plays from SOUND_ARRAY, whose entries are separate from the LARGE_SOUND_ARRAY entries
		// played for the letter itself.
		playAudio(Constants.SOUND_ARRAY[mCurrentAlphabetId - 1]);
	}
}
