/*
 * Draws the battery fill as a rounded rectangle spanning 30% to 70% of the width, whose top edge
 * rises with progress inside the band from 22% to 91% of the height. Paint, rectangle and scale
 * per percent are computed once from the size given at construction.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryFillDrawer {

    private final int viewHeight;

    private final int viewWidth;

    private final Paint fillPaint;

    private final RectF fillRect;

    private final float fillScale;

    public BatteryFillDrawer(int width, int height, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewWidth = width;
        this.viewHeight = height;
        this.fillPaint = createPaint(context);
        // The fill area spans from 22% to 91% of the height; one percent of progress covers 1/100 of it
        this.fillScale = ((float) this.viewHeight) * 0.69000006f / ((float) 100);
        this.fillRect = new RectF(((float) this.viewWidth) * 0.3f, ((float) this.viewHeight) * 0.22f, ((float) this.viewWidth) * 0.7f, ((float) this.viewHeight) * 0.91f);
    }

    /**
     * Both gradient endpoints share one x, so the gradient runs vertically over the fill band and
     * the color depends only on height.
     */
    private final Paint createPaint(Context context) {
        return new GradientPaintFactory(context).createGradientPaint(((float) this.viewWidth) * 0.19999999f, ((float) this.viewHeight) * 0.22f, ((float) this.viewWidth) * 0.19999999f, ((float) this.viewHeight) * 0.91f);
    }

    public final void draw(Canvas canvas, int progress) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF rectF = this.fillRect;
        // For example, height 200 gives a band from 44 to 182 and a scale of 1.38. Progress 50
        // sets top to 44 + 138 - 69 = 113, progress 100 sets it to 44, and progress 0 sets it to
        // 182, so the rectangle has no height.
        rectF.top = (((float) this.viewHeight) * 0.22f) + ((((float) this.viewHeight) * 0.69000006f) - (this.fillScale * ((float) progress)));
        canvas.drawRoundRect(rectF, 10.0f, 10.0f, this.fillPaint);
    }
}
