/*
 * Adapts a speed quantity to the shared slider base class. It rounds the quantity to whole
 * kilometres per hour for the slider position and turns each slider position back into a km/h
 * quantity that it hands to a callback. The title, text, callback and starting value are fixed at
 * construction and are the only state that equals, hashCode and toString look at. A companion
 * object supplies the 90 km/h value that the factory uses when no minimum speed is configured.
 */
package de.mimelix.yubee.view.main.vehiclefilter.speed;

import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.view.main.vehiclefilter.slider.BaseSliderRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import java.util.Objects;

/**
 * Model for speed seek bar.
 *
 * @property value Current selected value.
 */
public final class SpeedViewData extends BaseSliderRange {
    public static final Companion Companion = new Companion();
    private final String titleText;
    private final String text;
    /**
     * The constructor casts the callback from its wildcard type, and it is only ever invoked with
     * Quantity<SpeedUnit> values.
     */
    private final Function1<Quantity<SpeedUnit>, Unit> onProgressChanged;
    private final Quantity<SpeedUnit> value;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SpeedViewData(String titleText, String text, Function1<? super Quantity<SpeedUnit>, Unit> onProgressChanged, Quantity<SpeedUnit> value) {
        // This rounds rather than truncates: 123.7 km/h gives position 124 and 123.2 km/h gives
        // 123. The base gets the fixed numbers 90, 250 and 10, and value must not be null.
        super(90, 250, 10, MathKt.roundToInt(value.convertTo(SpeedUnit.KILOMETERS_PER_HOUR).getValue()));
        this.titleText = titleText;
        this.text = text;
        this.onProgressChanged = (Function1<Quantity<SpeedUnit>, Unit>) (Function1) onProgressChanged;
        this.value = value;
    }

    @Override
    public String getStartLabel() {
        // The start label shows the formatted text and the end label shows the title.
        return text;
    }

    @Override
    public String getEndLabel() {
        return titleText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeedViewData)) {
            return false;
        }
        SpeedViewData other = (SpeedViewData) o;
        // Callbacks are compared with their own equals, so instances built with different callback
        // objects differ even when the labels and the value match.
        return Objects.equals(getEndLabel(), other.getEndLabel())
                && Objects.equals(getStartLabel(), other.getStartLabel())
                && Objects.equals(onProgressChanged, other.onProgressChanged)
                && Objects.equals(value, other.value);
    }

    @Override
    public void applyValue(int progress) {
        // The final value field stays unchanged; only the callback sees the new speed, so progress
        // 130 arrives as 130 km/h.
        onProgressChanged.invoke(new Quantity<>(progress, SpeedUnit.KILOMETERS_PER_HOUR));
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the multiplier 31, so equal instances hash
        // alike.
        int result = Objects.hashCode(getEndLabel());
        result = 31 * result + Objects.hashCode(getStartLabel());
        result = 31 * result + Objects.hashCode(onProgressChanged);
        result = 31 * result + Objects.hashCode(value);
        return result;
    }

    @Override
    public String toString() {
        return "SpeedViewData(titleText=" + getEndLabel() + ", text=" + getStartLabel() + ", onProgressChanged=" + onProgressChanged + ", value=" + value + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final Quantity<SpeedUnit> defaultSpeed() {
            return new Quantity<>(90, SpeedUnit.KILOMETERS_PER_HOUR);
        }
    }
}
