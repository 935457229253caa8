package de.mimelix.yubee.view.common.quantity;

import j.y.d.k_2;

/**
 * Pairs a string with a count. The count is stored as given, with no range check.
 */
public final class QuantityStringData {
    private final int count;
    private final String text;

    public QuantityStringData(String str, int i) {
        k_2.c(str, "quantityString");
        this.text = str;
        this.count = i;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getText() {
        return this.text;
    }
}
