/*
 * Converts density-independent pixels to whole pixels using the system display density.
 */
package de.mimelix.yubee.format;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DensityConverter {
	public static final class Companion {
		private Companion() {
		}

		// 160 dpi is the baseline density at which one dp equals one pixel.
		public final float dpToPxFloat(float dp) {
			Resources resources = Resources.getSystem();
			DisplayMetrics displayMetrics = resources.getDisplayMetrics();
			// Math.round on the float product rounds halves up. For example, 10 dp at 420 dpi is
			// 10 × 2.625 = 26.25, returned as 26.0.
			return Math.round(dp * (displayMetrics.densityDpi / 160.0F));
		}

		public final int dpToPxInt(int dp) {
			final Resources resources = Resources.getSystem();
			final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
			// Math.rint rounds halves to even. For example, 3 dp at 240 dpi is 4.5 and returns 4,
			// where dpToPxFloat would return 5.0.
			return (int) (float) Math.rint(dp * (displayMetrics.densityDpi / 160.0F));
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}
