/*
 * Adapts RecordingRunningNavigator to UploadFailedNavigator: close delegates to the navigator's
 * close, which takes the action to the bottom navigation.
 */
package de.mimelix.yubee.view.main.recordingrunning.uploadfailed;

import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Leaves the recording screen after a failed save; the trip stays on the device for a later upload.
 */
public final class UploadFailedNavigatorImpl implements UploadFailedNavigator {
    private final RecordingRunningNavigator navigator;

    /**
     * Needs the concrete navigator, not the router interface; null is rejected at construction.
     */
    public UploadFailedNavigatorImpl(RecordingRunningNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }

    @Override
    public void close() {
        navigator.close();
    }
}
