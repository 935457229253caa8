/*
 * Holds a fixed expanded flag and maps it to a view visibility and a drop-up or drop-down icon. It
 * also routes a toggle request to the collapse or the expand callback.
 */
package de.mimelix.yubee.view.common.expandable;

import android.view.View;

import de.mimelix.beelectric.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandableToggle {

    private final boolean expanded;
    private final Function0<Unit> onExpanded;
    private final Function0<Unit> onCollapsed;

    public ExpandableToggle(Function0<Unit> onExpandedCallback,
                            Function0<Unit> onCollapsedCallback,
                            boolean expanded) {
        onExpanded = onExpandedCallback;
        onCollapsed = onCollapsedCallback;
        this.expanded = expanded;
    }

    public int getVisibility() {
        return expanded ? View.VISIBLE : View.GONE;
    }

    public int getIconRes() {
        return expanded ? R.drawable.ic_dropup : R.drawable.ic_dropdown;
    }

    /**
     * Because expanded is final, toggle only runs a callback, and the getters on this instance
     * keep returning the same values.
     */
    public void toggle() {
        (expanded ? onCollapsed : onExpanded).invoke();
    }
}
