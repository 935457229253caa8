/*
 * Adapts a distance quantity to the shared slider base class. It converts the quantity to whole
 * kilometres for the slider position and turns each slider position back into a kilometre quantity
 * that it hands to a callback. The two label strings, the callback and the starting value are
 * fixed at construction, and equals, hashCode and toString look only at these four. A companion
 * object supplies the 90 km value that the factory uses when no minimum range is configured.
 */
package de.mimelix.yubee.view.main.vehiclefilter.range;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.view.main.vehiclefilter.slider.BaseSliderRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

/**
 * Model for range seek bar.
 *
 * @param value Current selected value.
 */
public final class RangeViewData extends BaseSliderRange {
    public static final Companion Companion = new Companion();
    private final String titleText;
    private final String text;
    /**
     * The constructor casts the callback from its wildcard type, and it is only ever invoked with
     * Quantity<DistanceUnit> values.
     */
    private final Function1<Quantity<DistanceUnit>, Unit> onProgressChanged;
    private final Quantity<DistanceUnit> value;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RangeViewData(String titleText, String text, Function1<? super Quantity<DistanceUnit>, Unit> onProgressChanged, Quantity<DistanceUnit> value) {
        // The int cast truncates, so 123.7 km becomes slider position 123, not 124; value must not
        // be null. The base also gets the fixed numbers 90, 600 and 10.
        super(90, 600, 10, (int) value.convertTo(DistanceUnit.KILOMETERS).getValue());
        this.titleText = titleText;
        this.text = text;
        this.onProgressChanged = (Function1<Quantity<DistanceUnit>, Unit>) (Function1) onProgressChanged;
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
        if (!(o instanceof RangeViewData)) {
            return false;
        }
        RangeViewData other = (RangeViewData) o;
        // Callbacks are compared with their own equals, so two instances built with different
        // callback objects are unequal even when the labels and the value match.
        return Objects.equals(getEndLabel(), other.getEndLabel())
                && Objects.equals(getStartLabel(), other.getStartLabel())
                && Objects.equals(onProgressChanged, other.onProgressChanged)
                && Objects.equals(value, other.value);
    }

    @Override
    public void applyValue(int progress) {
        // The stored value is final and is not updated here; only the callback learns the new
        // distance, so progress 250 arrives as 250 km.
        onProgressChanged.invoke(new Quantity<>(progress, DistanceUnit.KILOMETERS));
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(getEndLabel());
        result = 31 * result + Objects.hashCode(getStartLabel());
        result = 31 * result + Objects.hashCode(onProgressChanged);
        result = 31 * result + Objects.hashCode(value);
        return result;
    }

    @Override
    public String toString() {
        return "RangeViewData(titleText=" + getEndLabel() + ", text=" + getStartLabel() + ", onProgressChanged=" + onProgressChanged + ", value=" + value + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final Quantity<DistanceUnit> defaultRange() {
            return new Quantity<>(90, DistanceUnit.KILOMETERS);
        }
    }
}
