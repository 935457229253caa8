/*
 * Stand-in for BlurKit's BlurLayout (not served here). The real layout draws a blurred copy of what
 * lies beneath it while the blur runs; this one covers it with a frosted, half-opaque white instead.
 */
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {
    private static final int FROST = Color.argb(200, 255, 255, 255);

    public BlurLayout(Context context) {
        super(context);
    }

    /**
     * The blur attributes in attrs, such as the radius, are ignored here, while BlurKit reads
     * them.
     */
    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startBlur() {
        setBackgroundColor(FROST);
    }

    public void pauseBlur() {
        setBackgroundColor(Color.TRANSPARENT);
    }
}
