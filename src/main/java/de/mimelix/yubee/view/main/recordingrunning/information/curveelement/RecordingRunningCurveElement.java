/*
 * Paints a grey filled arc and then an orange, round-capped outline over it, both taken from an
 * ArcCurve. The ArcCurve is rebuilt on every size change from the view's width and a fixed top of
 * 10. Until the first size change there is no curve, and nothing is drawn.
 */
package de.mimelix.yubee.view.main.recordingrunning.information.curveelement;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import de.mimelix.beelectric.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Displays a filled arc with an outline
 */
public final class RecordingRunningCurveElement extends View {

    private final Paint strokePaint;
    private final Paint fillPaint;

    /**
     * Null until onSizeChanged first runs, which is why onDraw checks it before each drawing call.
     */
    private ArcCurve curve;

    public RecordingRunningCurveElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        strokePaint = createStrokePaint(context);
        fillPaint = createFillPaint(context);
    }

    public RecordingRunningCurveElement(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int resolveColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    private Paint createFillPaint(Context context) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(resolveColor(context, R.color.grey));
        return paint;
    }

    private Paint createStrokePaint(Context context) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke is centred on its path, so 10 of these 20 pixels extend above the arc, reaching
        // y = 0 when the curve's top is 10.
        paint.setStrokeWidth(20);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(resolveColor(context, R.color.orange));
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            ArcCurve curve = this.curve;
            if (curve != null) {
                // The fill is drawn first so that the outline is painted over its edge.
                curve.drawFilledArc(canvas, fillPaint);
            }
            curve = this.curve;
            if (curve != null) {
                curve.drawArcOutline(canvas, strokePaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the width is used: a width of 100 always gives an oval reaching y = 300, whatever
        // the view's height.
        curve = new ArcCurve(getWidth(), 10);
    }
}
