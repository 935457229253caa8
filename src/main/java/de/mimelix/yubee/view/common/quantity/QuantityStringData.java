package de.mimelix.yubee.view.common.quantity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a string with the string resource id of its label.
 */
public final class QuantityStringData {
    private final int labelRes;
    private final String text;

    public QuantityStringData(String str, int labelRes) {
        Intrinsics.checkNotNullParameter(str, "quantityString");
        this.text = str;
        this.labelRes = labelRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final String getText() {
        return this.text;
    }
}
