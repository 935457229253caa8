package de.mimelix.yubee.view.navigation.onbackpressed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Class used in [BackPressDispatcher] to remove a listener when its client lifecycle is paused
 */
public final class BackPressLifecycleObserver implements LifecycleObserver {

    private final Function0<Unit> action;

    public BackPressLifecycleObserver(Function0<Unit> action) {
        this.action = action;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPaused() {
        // Runs the removal on every ON_PAUSE, so a callback never outlives its fragment's first
        // pause after registration.
        action.invoke();
    }
}
