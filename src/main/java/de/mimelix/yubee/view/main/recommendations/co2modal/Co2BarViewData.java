/*
 * Immutable value that pairs a quantity's list item data with a bar progress, feeding one bar and
 * its label in the CO2 modal. Equality and hashing both cover both fields.
 */
package de.mimelix.yubee.view.main.recommendations.co2modal;

import de.mimelix.yubee.view.common.quantity.ListItemData;

import kotlin.jvm.internal.Intrinsics;

public final class Co2BarViewData {
    private final ListItemData quantityViewDataWithLabel;
    private final int progress;

    public Co2BarViewData(ListItemData quantityViewDataWithLabel, int progress) {
        Intrinsics.checkParameterIsNotNull(quantityViewDataWithLabel, "quantityViewDataWithLabel");
        this.quantityViewDataWithLabel = quantityViewDataWithLabel;
        this.progress = progress;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getLabel() {
        ListItemData data = this.quantityViewDataWithLabel;
        // Joins the text and the unit with one space, so text "1.5" and unit "kg" give "1.5 kg".
        return data.getText() + " " + data.getUnitSymbol2();
    }

    public final ListItemData getQuantityViewDataWithLabel() {
        return this.quantityViewDataWithLabel;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise both the item data and the progress must
        // match.
        if (this != other) {
            if (other instanceof Co2BarViewData) {
                Co2BarViewData otherData = (Co2BarViewData)other;
                if (Intrinsics.areEqual(this.quantityViewDataWithLabel, otherData.quantityViewDataWithLabel) && this.progress == otherData.progress) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ListItemData data = this.quantityViewDataWithLabel;
        // Item data hash times 31 plus the progress, so hash 7 with progress 40 gives 257.
        return (data != null ? data.hashCode() : 0) * 31 + this.progress;
    }

    @Override
    public String toString() {
        return "Co2BarViewData(quantityViewDataWithLabel=" + this.quantityViewDataWithLabel + ", progress=" + this.progress + ")";
    }
}
