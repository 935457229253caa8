/*
 * Bottom navigation view that remembers the item-selected listener it is given, so other code can
 * read the current listener back through getListener.
 */
package de.mimelix.yubee.view.main.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class ListenableBottomNavigationView extends BottomNavigationView {
    private OnNavigationItemSelectedListener listener;

    public final OnNavigationItemSelectedListener getListener() {
        return this.listener;
    }

    /**
     * Only updates the stored reference. Unlike setOnNavigationItemSelectedListener, it does not
     * register the listener with the base view, so selection events are unaffected.
     */
    public final void setListener(OnNavigationItemSelectedListener onNavigationItemSelectedListener) {
        this.listener = onNavigationItemSelectedListener;
    }

    @Override
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener onNavigationItemSelectedListener) {
        super.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        this.listener = onNavigationItemSelectedListener;
    }

    public ListenableBottomNavigationView(Context context, AttributeSet attributeSet) {
        // Delegates with a default style attribute of 0. The null check runs after the base
        // constructor because the this(...) call must come first.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ListenableBottomNavigationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
