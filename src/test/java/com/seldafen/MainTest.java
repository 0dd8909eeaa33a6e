/*
 * Opens a fresh menu for each of the three buttons, since a tap finishes the menu, and checks that
 * each button starts its own screen. A tap on the more-apps button must start nothing and leave
 * the menu open.
 */
package com.seldafen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class MainTest extends ScreenTest {

	@Test
	public void eachMenuButtonOpensItsScreenInPlaceOfTheMenu() {
		int[] buttons = {R.id.btnPoemsMenu, R.id.btnAlphabetsMenu, R.id.btnGameMenu};
		Class<?>[] screens = {Poem.class, Qaida.class, Game.class};
		for(int i = 0; i < buttons.length; ++i) {
			Main menu = open(Main.class, 0);
			menu.findViewById(buttons[i]).performClick();
			assertMovedTo(menu, screens[i]);
		}
	}

	@Test
	public void aButtonTheMenuDoesNotKnowLeavesIt() {
		Main menu = open(Main.class, 0);
		menu.findViewById(R.id.btnmoreapps).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertFalse(menu.isFinishing());
	}
}
