/*
 * Turns a permission request into a LiveData event. requestPermission packs the fine-location
 * permission and three callbacks into a PermissionRequest, wraps it in a ConsumableValue and posts
 * it to permissionState for an observer to act on. Of the callbacks, one runs the caller's action
 * directly, one first tracks an ALLOW_LOCATION event and then runs it, and one does nothing.
 */
package de.mimelix.yubee.view.main.simulatorstart.permission;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.view.common.ConsumableValue;
import de.mimelix.yubee.view.common.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationPermissionRequester implements LocationPermissionRequest {

    private final TrackingDispatcher tracker;
    /**
     * Written with postValue, so requests may come from any thread. If several are posted before
     * the main thread dispatches, observers see only the last one.
     */
    private final MutableLiveData<ConsumableValue<PermissionRequest>> permissionState = new MutableLiveData<>();

    public LocationPermissionRequester(TrackingDispatcher tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    @Override
    public LiveData<ConsumableValue<PermissionRequest>> getPermissionState() {
        return permissionState;
    }

    @Override
    public void requestPermission(final Function0<Unit> onPermissionGrantedAction) {
        Intrinsics.checkNotNullParameter(onPermissionGrantedAction, "onPermissionGrantedAction");

        // Tracks the granted location permission before running the caller's action
        final class GrantedAction extends Lambda<Unit> implements Function0<Unit> {
            GrantedAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                trackAndRun();
                return Unit.INSTANCE;
            }

            /**
             * Tracking comes first, so the event is sent even if the caller's action then throws.
             */
            public final void trackAndRun() {
                tracker.trackEventType(EventType.ALLOW_LOCATION);
                onPermissionGrantedAction.invoke();
            }
        }

        ConsumableValue.Factory companion = ConsumableValue.factory;
        // The callbacks are passed in the order plain, tracked, no-op, and a new PermissionRequest
        // and wrapper are built on each call.
        permissionState.postValue(companion.of(new PermissionRequest("android.permission.ACCESS_FINE_LOCATION",
            new CallbackAction(onPermissionGrantedAction),
            new GrantedAction(), NoOpAction.INSTANCE)));
    }

    /**
     * Runs the wrapped action with no tracking; the same caller action also sits inside
     * GrantedAction.
     */
    static final class CallbackAction extends Lambda<Unit> implements Function0<Unit> {
        private final Function0 action;

        CallbackAction(Function0 function0) {
            super(0);
            this.action = function0;
        }

        public final void runCallback() {
            action.invoke();
        }

        @Override
        public Unit invoke() {
            runCallback();
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless do-nothing callback that every request shares through INSTANCE.
     */
    static final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
        public static final NoOpAction INSTANCE = new NoOpAction();

        NoOpAction() {
            super(0);
        }

        public final void doNothing() {
        }

        @Override
        public Unit invoke() {
            doNothing();
            return Unit.INSTANCE;
        }
    }
}
