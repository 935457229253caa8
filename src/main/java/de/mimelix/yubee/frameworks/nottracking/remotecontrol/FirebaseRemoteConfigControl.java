/*
 * Singleton feature-flag source backed by RemoteConfigClient that fetches and activates remote
 * config each time the app process resumes. Its static initializer registers the instance with the
 * process lifecycle, so loading the class starts the observation. isEnabled reads flags from the
 * client's current values.
 */
package de.mimelix.yubee.frameworks.nottracking.remotecontrol;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseRemoteConfigControl
implements LifecycleObserver,
RemoteFlagSource {
    /**
     * Declared before the static block, so INSTANCE is already set when addObserver runs. Moving
     * it below the block would register null.
     */
    public static final FirebaseRemoteConfigControl INSTANCE = new FirebaseRemoteConfigControl();
    private static final RemoteConfigClient remoteConfig = new RemoteConfigClient();
    private static final Lifecycle lifecycle;

    static {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(owner, "ProcessLifecycleOwner.get()");
        Lifecycle processLifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(processLifecycle, "ProcessLifecycleOwner.get().lifecycle");
        lifecycle = processLifecycle;
        // LifecycleRegistry.addObserver expects the main thread, so the first use of this class
        // has to happen there.
        lifecycle.addObserver(INSTANCE);
    }

    private FirebaseRemoteConfigControl() {
    }

    @Override
    public boolean isEnabled(RemoteConfigKey remoteConfigKey) {
        Intrinsics.checkNotNullParameter(remoteConfigKey, "userProperties");
        return remoteConfig.isEnabled(remoteConfigKey);
    }

    @OnLifecycleEvent(value=Lifecycle.Event.ON_RESUME)
    public final void fetchRemoteConfig() {
        remoteConfig.fetchAndActivate();
    }
}
