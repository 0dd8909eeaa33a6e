/*
 * Renders the Practice canvas into a bitmap and compares pixels with the top-left pixel of the
 * letter template. This checks that a traced stroke shows over the template and that clear removes
 * it. Back must reopen the letter page with the same Id.
 */
package com.seldafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics make drawing produce real pixels, which the comparisons depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeTest extends ScreenTest {

	private static int pixel(View view, int x, int y) {
		Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(drawn));
		return drawn.getPixel(x, y);
	}

	private static void touch(View view, int action, float x, float y) {
		// Down time, event time and meta state are zero; only the action and position reach
		// DrawView.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void aStrokeShowsOverTheTemplateUntilClear() {
		Practice practice = open(Practice.class, 7);
		View canvas = practice.findViewById(R.id.dvCanvas);
		int template = BitmapFactory.decodeResource(practice.getResources(), R.drawable.alphabet_dots_07)
				.getPixel(0, 0);
		// Relies on the template having the same colour at its corner and at the probed points
		// away from the stroke.
		assertEquals(template, pixel(canvas, 50, 50));

		touch(canvas, MotionEvent.ACTION_DOWN, 10, 50);
		// The stroke runs along y 50 from x 10 to 90. (50,50) and (80,50) lie on it, while (50,90)
		// is 40 px below, well outside a 12 dp stroke.
		touch(canvas, MotionEvent.ACTION_MOVE, 60, 50);
		touch(canvas, MotionEvent.ACTION_UP, 90, 50);
		assertNotEquals(template, pixel(canvas, 50, 50));
		assertNotEquals(template, pixel(canvas, 80, 50));
		assertEquals(template, pixel(canvas, 50, 90));

		button(practice, "Clear").performClick();
		assertEquals(template, pixel(canvas, 50, 50));
	}

	@Test
	public void backReopensTheSameLetter() {
		Practice practice = open(Practice.class, 7);
		button(practice, "Back").performClick();
		// The Id extra reads as 0 when missing, so getting 7 proves it was passed on.
		assertEquals(7, assertMovedTo(practice, QaidaWord.class).getIntExtra("Id", 0));
	}
}
