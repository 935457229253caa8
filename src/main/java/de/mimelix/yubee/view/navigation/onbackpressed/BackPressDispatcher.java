package de.mimelix.yubee.view.navigation.onbackpressed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Class responsible for correct dispatching of backpress events
 */
public final class BackPressDispatcher {
    private final List<Function1<Activity, Boolean>> callbacks = new ArrayList<>();

    private boolean hasCallbacks() {
        return !callbacks.isEmpty();
    }

    private void observeLifecycle(Fragment fragment, Function1<? super Activity, Boolean> action) {
        class RemoveCallbackAction extends Lambda<Unit> implements Function0<Unit> {
            RemoveCallbackAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                remove();
                return Unit.INSTANCE;
            }

            public final void remove() {
                callbacks.remove(action);
            }
        }
        // The observer removes this exact action instance on pause; removal matches by equality,
        // so adding the same action twice leaves one copy behind after one pause.
        fragment.getLifecycle().addObserver(new BackPressLifecycleObserver(new RemoveCallbackAction()));
    }

    private boolean anyCallbackHandled(Activity activity) {
        // every callback is invoked before the results are checked
        List<Boolean> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(callbacks, 10));
        // Every callback runs even if an earlier one already returned true, so each client sees
        // every back press while it is registered.
        for (Function1<Activity, Boolean> callback : callbacks) {
            results.add(callback.invoke(activity).booleanValue());
        }
        // One true among the results is enough for the press to count as handled.
        for (Boolean handled : results) {
            if (handled) {
                return true;
            }
        }
        return false;
    }

    public boolean handleBackPress(Activity activity) {
        // With no callbacks registered the press is never treated as handled, and the activity
        // falls back to its default behaviour.
        return hasCallbacks() && anyCallbackHandled(activity);
    }

    /**
     * Add a callback for back presses if a fragment is active
     *
     * @param fragment To determine the lifecycle, the fragment is needed
     * @param action   An action to perform. If it handles the backpress itself, return true. The dispatcher will
     *                 hold the callback until the fragment's lifecycle is paused.
     */
    @SuppressWarnings("unchecked")
    public void addCallback(Fragment fragment, Function1<? super Activity, Boolean> action) {
        // The pause observer is attached before the callback is stored, so the callback is always
        // paired with its removal.
        this.observeLifecycle(fragment, action);
        // The cast only narrows the declared parameter type; the same instance is stored, so the
        // remove in observeLifecycle still finds it.
        callbacks.add((Function1<Activity, Boolean>) action);
    }
}
