/*
 * Turns a progress value from 0 to 100 into pixel widths for a horizontal bar, and holds the two
 * anti-aliased fill paints the bar is drawn with. Co2BarView asks it for widths on every draw, so
 * a new progress value shows on the next redraw.
 */
package de.mimelix.yubee.view.main.recommendations.co2modal;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import de.mimelix.beelectric.R;

import kotlin.jvm.internal.Intrinsics;

public final class Co2BarPainter {

    private final Context context;
    private final Paint backgroundPaint;
    private final Paint progressPaint;
    private int progress;

    public Co2BarPainter(Context context) {this(context, 0);}

    /**
     * Stores progress as given, because only setProgress clamps it to 0..100. Context is assigned
     * first because createPaint needs it to resolve colors.
     */
    public Co2BarPainter(Context context, int progress) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.progress = progress;
        backgroundPaint = createPaint(R.color.lighterGrey6);
        progressPaint = createPaint(R.color.white);
    }

    private int resolveColor(Context context, int color) {
        return ContextCompat.getColor(context, color);
    }

    private Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(resolveColor(context, color));
        return paint;
    }

    public final int getBarWidth(int width) {
        // Scales the width by the percentage. Width 500 at progress 40 gives 500/100*40 = 200,
        // while width 50 at progress 40 gives 20, which the next line turns into 0.
        int result = (int)((double)width / 100 * (double)progress);
        // Bars narrower than the corner radius are not drawn.
        return (result < 33) ? 0 : result;
    }

    public final int getBarRightEdge(int width) {
        // Always five pixels past the bar width, so it is 5 even when the bar is hidden.
        return getBarWidth(width) + 5;
    }

    public final Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public final Paint getProgressPaint() {
        return progressPaint;
    }

    /**
     * Clamps to 0..100, so -5 becomes 0 and 150 becomes 100.
     */
    public final void setProgress(int progress) {
        this.progress =
            (progress < 0)
                ? 0
                : (progress > 100)
                    ? 100
                    : progress;
    }
}
