/*
 * Keeps every stroke in one Path, which onDraw paints with a thick, round, blue stroke; touches
 * add to the path and clear empties it.
 */
package com.dornerel.alphabetforkids.Menu.DrawNum;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad on which a finger draws: each touch starts a line and each move extends it.
 */
public class DrawingView extends View {
    /**
     * Holds all the strokes as subpaths until clear resets it.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(24f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // moveTo opens a new subpath, so a fresh touch is not joined to the last stroke by a
            // straight line.
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true claims the gesture, so the move events that follow keep reaching this
        // view.
        return true;
    }

    /** Erases the drawing. */
    public void clear() {
        path.reset();
        invalidate();
    }
}
