/*
 * LiveData observer for pairs of a selector and its data. It fires a separate callback for each
 * half, and only when that half differs from the last value seen. The previous selector and data
 * are kept and compared with Objects.equals, so repeated equal pairs trigger nothing.
 */
package de.mimelix.yubee.view.common.livedata.observer;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SelectionObserver<Selector, Data> implements Observer<Pair<? extends Selector, ? extends Data>> {
    /**
     * Both start as null, so a first pair with a null half counts as unchanged for that half.
     */
    private Selector selector;
    private Data data;

    private final Function1<Selector, Unit> onSelectorChanged;
    private final Function2<Selector, Data, Unit> onDataChanged;


    public SelectionObserver(Function1<? super Selector, Unit> onSelectorChanged,
                             Function2<? super Selector, ? super Data, Unit> onDataChanged) {
        this.onSelectorChanged = (Function1<Selector, Unit>) onSelectorChanged;
        this.onDataChanged = (Function2<Selector, Data, Unit>) onDataChanged;
    }

    /**
     * Always stores the new value, even when it is equal, so the next call compares against this
     * one.
     */
    private boolean dataChanged(Data newData) {
        boolean isChange = !Objects.equals(this.data, newData);
        this.data = newData;

        return isChange;
    }

    private boolean selectorChanged(Selector newSelector) {
        boolean isChanged = !Objects.equals(this.selector, newSelector);
        this.selector = newSelector;

        return isChanged;
    }

    @Override
    public void onChanged(Pair<? extends Selector, ? extends Data> rateAndInvoice) {
        if (rateAndInvoice != null) {
            // The selector callback runs before the data callback. For (A, x) followed by (B, x),
            // only onSelectorChanged fires, with B. The data callback also receives the current
            // selector.
            if (selectorChanged(rateAndInvoice.getFirst())) {
                onSelectorChanged.invoke(rateAndInvoice.getFirst());
            }

            if (dataChanged(rateAndInvoice.getSecond())) {
                onDataChanged.invoke(rateAndInvoice.getFirst(), rateAndInvoice.getSecond());
            }


        }
    }
}
