/*
 * Formats a distance given in meters as text in kilometers or miles. useMetric chooses both the
 * conversion in formatDistance and the label from getUnitLabel, so a value and its unit shown
 * together agree.
 */
package de.mimelix.yubee.format;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;

import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class DistanceFormatter {
    public DistanceFormatter(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
        // Kilometers are the starting unit.
        this.useMetric = true;
    }

    public final String getUnitLabel() {
        ResourceProvider provider;
        int unitResId;
        if (this.useMetric) {
            provider = this.resourceProvider;
            unitResId = R.string.simulator_unit_km;
        } else {
            provider = this.resourceProvider;
            unitResId = R.string.simulator_unit_miles;
        }

        return provider.getString(unitResId);
    }

    public final String formatDistance(float distanceMeters) {
        // Both branches start from this kilometer value. For example, 2500 m becomes 2.5 km.
        float distanceInKm = distanceMeters / (float) 1000;
        Object[] args;
        StringCompanionObject stringCompanion;
        String formatted;
        if (this.useMetric) {
            stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.resourceProvider.getString(R.string.format_one_digit_float);
            // The float is boxed and passed to the resource pattern. String.format without a
            // locale uses the default locale's decimal separator.
            args = new Object[]{distanceInKm};
            formatted = String.format(format, Arrays.copyOf(args, args.length));

        } else {
            stringCompanion = StringCompanionObject.INSTANCE;
            String format = this.resourceProvider.getString(R.string.format_one_digit_float);
            // Kilometers times 0.621371 give miles as a double. For example, 2.5 km becomes about
            // 1.553 before formatting.
            args = new Object[]{distanceInKm * 0.621371};
            formatted = String.format(format, Arrays.copyOf(args, args.length));
        }

        return formatted;
    }

    private boolean useMetric;
    private final ResourceProvider resourceProvider;
}
