/*
 * Draws the upper half of an oval that spans three parent widths, either as a wedge filled through
 * the centre or as an open curved outline.
 */
package de.mimelix.yubee.view.main.recordingrunning.information.curveelement;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

/**
 * Canvas wrapper to display an arc
 */
public final class ArcCurve {

    private final RectF bounds;

    public ArcCurve(int parentWidth, float top) {
        float width = parentWidth;
        // For example, a width of 100 and a top of 10 give bounds from -100 to 200 across and from
        // 10 to 300 down, so the view shows only the flat middle of the curve. Starting at 180
        // degrees and sweeping 180 draws from the left edge over the top to the right edge.
        bounds = new RectF(-width * 1f, top, width * 2f, width * 3);
    }

    public void drawFilledArc(Canvas canvas, Paint paint) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        canvas.drawArc(bounds, 180, 180, true, paint);
    }

    public void drawArcOutline(Canvas canvas, Paint paint) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        canvas.drawArc(bounds, 180, 180, false, paint);
    }
}
