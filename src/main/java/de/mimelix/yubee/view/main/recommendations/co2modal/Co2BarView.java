/*
 * Custom view that paints a rounded bar whose length follows a Co2BarPainter's progress.
 * setProgress stores the new value and invalidates the view, so onDraw repaints using widths taken
 * from the current view width.
 */
package de.mimelix.yubee.view.main.recommendations.co2modal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import de.mimelix.beelectric.R;

import kotlin.jvm.internal.Intrinsics;

public final class Co2BarView extends View {

    private Co2BarPainter painter;

    public Co2BarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public Co2BarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Context actContext = getContext();
        Intrinsics.checkExpressionValueIsNotNull(actContext, "context");
        painter = new Co2BarPainter(actContext);
        setBackground(context.getDrawable(R.drawable.shape_roundrect_5_degree_greyalpha10));
    }

    private void drawBars(Canvas canvas) {
        // The order matters. The progress paint is drawn to the bar width plus 5, then the
        // background paint is drawn over it to the bar width, leaving only a 5-pixel strip of the
        // first bar visible at the right end. When the bar is hidden, that strip sits at the left
        // edge.
        drawBar(painter.getBarRightEdge(getWidth()), painter.getProgressPaint(), canvas);
        drawBar(painter.getBarWidth(getWidth()), painter.getBackgroundPaint(), canvas);
    }

    private void drawBar(int rightDistance, Paint paint, Canvas canvas) {
        // The plain rect squares off the left corners, the round rect rounds the right end.
        canvas.drawRect(new RectF(0f, getHeight(), rightDistance / 2, 0f), paint);
        canvas.drawRoundRect(new RectF(0f, getHeight(), rightDistance, 0f), 33f, 33f, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            drawBars(canvas);
        }
    }

    public final void setProgress(int progress) {
        painter.setProgress(progress);
        invalidate();
    }
}
