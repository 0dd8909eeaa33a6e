/*
 * Shows a dotted outline of one letter as the background of a DrawView canvas for tracing. The
 * one-based "Id" extra picks the outline. Clear wipes the drawing, and back reopens the same
 * letter's word screen.
 */
package com.seldafen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.seldafen.view.DrawView;
import com.google.ads.AdView;

public class Practice extends BaseActivity {
	/**
	 * One-based letter id taken from the intent. It is static, so it is shared by every instance
	 * of this class.
	 */
	public static int mCurrentAlphabetId;
	
	/**
	 * There are 26 outlines, indexed by id - 1; for example, id 1 selects alphabet_dots_01.
	 */
	public static int[] mPracticeAlphabets = new int[] {
		R.drawable.alphabet_dots_01,
		R.drawable.alphabet_dots_02,
		R.drawable.alphabet_dots_03,
		R.drawable.alphabet_dots_04,
		R.drawable.alphabet_dots_05,
		R.drawable.alphabet_dots_06,
		R.drawable.alphabet_dots_07,
		R.drawable.alphabet_dots_08,
		R.drawable.alphabet_dots_09,
		R.drawable.alphabet_dots_10,
		R.drawable.alphabet_dots_11,
		R.drawable.alphabet_dots_12,
		R.drawable.alphabet_dots_13,
		R.drawable.alphabet_dots_14,
		R.drawable.alphabet_dots_15,
		R.drawable.alphabet_dots_16,
		R.drawable.alphabet_dots_17,
		R.drawable.alphabet_dots_18,
		R.drawable.alphabet_dots_19,
		R.drawable.alphabet_dots_20,
		R.drawable.alphabet_dots_21,
		R.drawable.alphabet_dots_22,
		R.drawable.alphabet_dots_23,
		R.drawable.alphabet_dots_24,
		R.drawable.alphabet_dots_25,
		R.drawable.alphabet_dots_26,
	};
	
	/**
	 * Passes the same "Id" back so that QaidaWord reopens the letter the user was tracing.
	 */
	public void onBackClick(View view) {		
		finish();
		Intent intent = new Intent();
		intent.setClass(this, QaidaWord.class);
		intent.putExtra("Id", mCurrentAlphabetId);
		startActivity(intent);
	}
	
	public void onClearClick(View view) {		
		DrawView drawView = ((DrawView)findViewById(R.id.dvCanvas));
		drawView.clear();
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.practice);
		// The intent must carry extras with an "Id" from 1 to 26; a missing "Id" reads as 0 and
		// the lookup below goes out of range.
		mCurrentAlphabetId = getIntent().getExtras().getInt("Id");
		
		findViewById(R.id.dvCanvas).setBackgroundResource(mPracticeAlphabets[mCurrentAlphabetId - 1]);
		initializeAd((AdView)findViewById(R.id.avUrduQaida));
	}

}
