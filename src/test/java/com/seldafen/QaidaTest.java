/*
 * Checks the letter grid: thumbnail 14 must open the letter page with Id 14, back must return to
 * the menu, and each move finishes the grid.
 */
package com.seldafen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QaidaTest extends ScreenTest {

	@Test
	public void aLetterOpensItsPage() {
		Qaida grid = open(Qaida.class, 0);
		grid.findViewById(R.id.btnQaidaThumb_14).performClick();
		assertEquals(14, assertMovedTo(grid, QaidaWord.class).getIntExtra("Id", 0));
	}

	@Test
	public void backReturnsToTheMenu() {
		Qaida grid = open(Qaida.class, 0);
		button(grid, "Back").performClick();
		assertMovedTo(grid, Main.class);
	}
}
