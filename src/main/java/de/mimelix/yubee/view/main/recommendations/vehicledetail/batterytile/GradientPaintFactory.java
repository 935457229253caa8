/*
 * Creates Paint objects whose shader is a two-color linear gradient from the yellow to the orange
 * color resource, between endpoints the caller supplies.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import de.mimelix.beelectric.R;

import kotlin.jvm.internal.Intrinsics;

public final class GradientPaintFactory {

    private final int endColor;

    private final int startColor;

    public GradientPaintFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Colors are resolved once here, from the context given to the constructor, and reused for
        // every paint created later.
        this.startColor = getColor(context, R.color.yellow);
        this.endColor = getColor(context, R.color.orange);
    }

    private final int getColor(Context context, int colorRes) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }

    public final Paint createGradientPaint(float x0, float y0, float x1, float y1) {
        // CLAMP extends the end colors beyond the endpoints, so areas past either end show plain
        // yellow or orange.
        LinearGradient linearGradient = new LinearGradient(x0, y0, x1, y1, new int[]{this.startColor, this.endColor}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(linearGradient);
        return paint;
    }
}
