package de.mimelix.yubee.view.common.quantity;

import j.y.d.k_2;

public final class QuantityStringDataKt {
    /**
     * Extension-style builder that wraps a string and a count in QuantityStringData.
     */
    public static final QuantityStringData toQuantityString(String str, int i) {
        k_2.c(str, "$this$toViewData");
        return new QuantityStringData(str, i);
    }
}
