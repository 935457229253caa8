/*
 * A two-segment toggle built from an inflated layout whose two TextViews get their labels from the
 * SegmentedControl XML attributes. The left segment starts selected with white text.
 * toggleSelection flips the selected state of both segments together, giving white text to the one
 * becoming selected and orange to the other. Click handlers set with setOnClickLeft and
 * setOnClickRight run the caller's callback and report a click on the control, but they do not
 * change the selection; only toggleSelection does.
 */
package de.mimelix.yubee.view.common.styleguide;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SegmentedControl extends LinearLayout {
    /**
     * Turns color resource ids into the color values passed to setTextColor.
     */
    private ResourceProvider colorResolver = new ResourceProvider();
    /**
     * Stays null until initView finds the view, which is why every method checks both segments for
     * null before using them.
     */
    private TextView leftSegment;
    private TextView rightSegment;

    public SegmentedControl(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SegmentedControl(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        initView(context, attributeSet);
    }

    private final void initView(Context context, AttributeSet attributeSet) {
        // Inflates the layout into this control itself, so both segments become its children and
        // findViewById can reach them.
        inflate(context, (int) R.layout.segmented_control, this);
        this.leftSegment = (TextView) findViewById(R.id.leftSegment);
        this.rightSegment = (TextView) findViewById(R.id.rightSegment);

        // Indices 0 and 1 are positions within R.styleable.SegmentedControl. The TypedArray is
        // recycled only after both reads, since a recycled array may be reused.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SegmentedControl);
        String leftText = attributes.getString(0);
        String rightText = attributes.getString(1);
        attributes.recycle();
        TextView left = this.leftSegment;
        if (left != null) {
            left.setText(leftText);
        }
        TextView right = this.rightSegment;
        if (right != null) {
            right.setText(rightText);
        }
        // Start state: the left segment is selected with white text, while the right keeps the
        // selection and text color from the layout.
        TextView selectedLeft = this.leftSegment;
        if (selectedLeft != null) {
            selectedLeft.setSelected(true);
        }
        TextView coloredLeft = this.leftSegment;
        if (coloredLeft != null) {
            coloredLeft.setTextColor(this.colorResolver.getColor((int) R.color.white));
        }
    }

    public final void toggleSelection() {
        TextView left = this.leftSegment;
        if (left != null) {
            TextView right = this.rightSegment;
            if (right != null) {
                // Both segments flip on every call. Starting from the left selected, one call
                // selects the right with white text and turns the left orange, and a second call
                // restores the start. If both segments had the same state, they would keep
                // matching each other.
                for (TextView segment : CollectionsKt.listOf(new TextView[]{left, right})) {
                    if (segment.isSelected()) {
                        segment.setSelected(false);
                        segment.setTextColor(this.colorResolver.getColor((int) R.color.orange));
                    } else {
                        segment.setSelected(true);
                        segment.setTextColor(this.colorResolver.getColor((int) R.color.white));
                    }
                }
            }
        }
    }

    /**
     * Each call replaces the left segment's listener; if the segment was not found, no listener is
     * registered.
     */
    public final void setOnClickLeft(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        TextView textView = this.leftSegment;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The callback runs first; the click is then reported on the control through
                    // LinearLayout's performClick, which calls any listener set on the control
                    // itself.
                    callback.invoke();
                    // Also report the click on the control itself
                    SegmentedControl.super.performClick();
                }
            });
        }
    }

    /**
     * Each call replaces the right segment's listener; if the segment was not found, no listener
     * is registered.
     */
    public final void setOnClickRight(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        TextView textView = this.rightSegment;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The callback runs first; the click is then reported on the control through
                    // LinearLayout's performClick, which calls any listener set on the control
                    // itself.
                    callback.invoke();
                    // Also report the click on the control itself
                    SegmentedControl.super.performClick();
                }
            });
        }
    }
}
