/*
 * Clips the image to a rounded rectangle covering the whole view before the normal image drawing
 * runs.
 */
package com.helpshift.support.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners of 8dp, for images in chat bubbles.
 */
public class HSRoundedImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public HSRoundedImageView(Context context) {
        super(context);
    }

    public HSRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converted from 8dp on each draw, e.g. 24px on a 3.0-density screen, so a change of
        // density needs no stored state.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        bounds.set(0, 0, getWidth(), getHeight());
        // Reset first because addRoundRect appends; without it the path would grow on every frame.
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore keep the clip to this image's drawing, so anything drawn later on the
        // same canvas is not clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
