/*
 * Shows the alphabet grid. Tapping a letter opens its word screen, and back returns to the main
 * menu.
 */
package com.seldafen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.ads.AdView;

public class Qaida extends BaseActivity {
	
	public void urduAlphabetClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this, QaidaWord.class);
		// The letter view's tag holds its one-based id, which QaidaWord and Practice use as id - 1
		// into their arrays.
		intent.putExtra("Id", Integer.parseInt(view.getTag().toString()));
		startActivity(intent);
		finish();
	}
	
	public void backButtonClick(View view) {
		finish();
		navigateToActvity(Main.class);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qaida);
		initializeAd((AdView)findViewById(R.id.avUrduQaida));
	}
}
