/*
 * Keeps one Path that grows with every touch. A down starts a new subpath at the finger, and each
 * move and the lift add a straight segment to the reported point. Each change redraws the whole
 * path with a round-ended stroke, and clear empties it and redraws, leaving only the background.
 */
package com.seldafen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Finger tracing over the letter template that Practice sets as the background. Every stroke
 * stays in one path until clear.
 */
public class DrawView extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path mPath = new Path();
	
	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(Color.rgb(26, 35, 126));
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		// The width is 12 dp, scaled by screen density; at density 2, for example, it is 24 px.
		mPaint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(mPath, mPaint);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mPath.moveTo(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			mPath.lineTo(event.getX(), event.getY());
			break;
		default:
			// Other actions, such as cancel, are not claimed: the path stays unchanged and nothing
			// is redrawn.
			return false;
		}
		// Returning true for the down keeps the following moves and the lift coming to this view.
		invalidate();
		return true;
	}
	
	public void clear() {
		mPath.reset();
		invalidate();
	}
}
