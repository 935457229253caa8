/*
 * A custom view that shows a battery icon as its background and paints a gradient fill, sized by a
 * 0–100 progress value, on top of it. The fill drawer is rebuilt from the view's size on each size
 * change, and onDraw skips the fill until the first size change has happened.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.IntRangeClamper;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryBar extends View {

    /**
     * Null until the first onSizeChanged; its geometry stays fixed to the size it was built with.
     */
    private BatteryFillDrawer fillDrawer;

    private int progress;

    public BatteryBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BatteryBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_battery));
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        BatteryFillDrawer batteryFillDrawer;
        super.onDraw(canvas);
        if (canvas != null && (batteryFillDrawer = this.fillDrawer) != null) {
            batteryFillDrawer.draw(canvas, this.progress);
        }
    }

    @Override // android.view.View
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = getWidth();
        int height = getHeight();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.fillDrawer = new BatteryFillDrawer(width, height, context);
    }

    public final void setProgress(int progress) {
        // Passed through IntRangeClamper with bounds 0 and 100 before storing; invalidate() then
        // schedules onDraw with the new value.
        this.progress = new IntRangeClamper().clamp(progress, 0, 100);
        invalidate();
    }
}
