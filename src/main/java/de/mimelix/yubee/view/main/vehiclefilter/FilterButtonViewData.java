/*
 * Immutable pair of button text and ButtonStyle with value-based equals, hashCode and toString, so
 * two instances with equal text and equal style are treated as the same.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import de.mimelix.yubee.view.common.button.ButtonStyle;

import kotlin.jvm.internal.Intrinsics;

public final class FilterButtonViewData {
    private final ButtonStyle state;
    private final String text;

    public FilterButtonViewData(final String text, final ButtonStyle state) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(state, "state");
        this.text = text;
        this.state = state;
    }

    public final ButtonStyle getState() {
        return state;
    }

    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof FilterButtonViewData) {
                final FilterButtonViewData filterButtonViewData = (FilterButtonViewData)o;
                // Equal only when both text and state match by their own equals, so each
                // ButtonStyle class decides through its equals whether two styles count as equal.
                if (Intrinsics.areEqual(text, filterButtonViewData.text) && Intrinsics.areEqual(state, filterButtonViewData.state)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final String text = this.text;
        int i = 0;
        int hashCode;
        if (text != null) {
            hashCode = text.hashCode();
        } else {
            hashCode = 0;
        }
        final ButtonStyle state = this.state;
        if (state != null) {
            i = state.hashCode();
        }
        // Combines the hashes as text hash times 31 plus style hash; for "5 hits" and a style with
        // hash 7 this is "5 hits".hashCode() * 31 + 7, and a null field counts as 0.
        return hashCode * 31 + i;
    }

    @Override
    public String toString() {
        return "FilterButtonViewData(text=" + text + ", state=" + state + ")";
    }
}
