/*
 * Shows the home menu with an ad. Each of the three menu buttons opens the poems, alphabet or game
 * screen, and the menu closes itself.
 */
package com.seldafen;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.ads.AdView;

public class Main extends BaseActivity {
	
	/**
	 * A single click handler serves all the buttons and dispatches on the view id; any other id
	 * does nothing.
	 */
	public void menuClick(View view) {
		switch (view.getId()) {
		case R.id.btnPoemsMenu:
			navigateToActvity(Poem.class);
			Main.this.finish();
			break;
		case R.id.btnAlphabetsMenu:
			navigateToActvity(Qaida.class);
			Main.this.finish();
			break;	
		case R.id.btnGameMenu:
			navigateToActvity(Game.class);
			Main.this.finish();
			break;	
		default:
			break;
		}	
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		initializeAd((AdView)findViewById(R.id.avUrduQaida));
	}
}
