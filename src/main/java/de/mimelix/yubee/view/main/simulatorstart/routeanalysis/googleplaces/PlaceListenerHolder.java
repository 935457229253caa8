/*
 * Process-wide singleton that keeps one selection listener for the start search field and one for
 * the end search field. Each setter wraps the given function in a new PlaceIdUpdateListener and
 * replaces the one stored before. Each getter returns null until its matching setter has been
 * called.
 */
package de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the place listeners of the two search fields of the route form.
 */
public final class PlaceListenerHolder {
    public static final PlaceListenerHolder INSTANCE = new PlaceListenerHolder();

    private PlaceIdUpdateListener startListener;
    private PlaceIdUpdateListener endListener;

    private PlaceListenerHolder() {
    }

    public final PlaceIdUpdateListener getStartListener() {
        return this.startListener;
    }

    public final void setStartListener(Function1<? super PlaceIdAddressAndAndroidLocation, Unit> listener) {
        // Every call builds a fresh wrapper, so a listener handed out earlier keeps calling the
        // old function.
        this.startListener = new PlaceIdUpdateListener(listener);
    }

    public final PlaceIdUpdateListener getEndListener() {
        return this.endListener;
    }

    public final void setEndListener(Function1<? super PlaceIdAddressAndAndroidLocation, Unit> listener) {
        this.endListener = new PlaceIdUpdateListener(listener);
    }
}
