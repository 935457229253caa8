/*
 * Immutable state of one manufacturer row. Each publish builds new instances instead of changing
 * old ones. invokeCallback runs the toggle closure bound to this name, which updates the filter
 * store and posts fresh rows, while this instance's selected flag stays as it was.
 */
package de.mimelix.yubee.view.main.vehiclefiltermanufacturer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One manufacturer row: its name, whether it is chosen, and whether it is the last row (which has
 * no divider below it). A tap toggles the choice.
 */
public final class ManufacturerViewData {
    private final String name;
    private final boolean selected;
    private final boolean lastItem;
    /**
     * Closure that toggles this row's manufacturer in the view model; it is set once and never
     * replaced.
     */
    private final Function0<Unit> callback;

    public ManufacturerViewData(String name, boolean selected, boolean lastItem, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.name = name;
        this.selected = selected;
        this.lastItem = lastItem;
        this.callback = callback;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isLastItem() {
        return this.lastItem;
    }

    public final void invokeCallback() {
        this.callback.invoke();
    }
}
