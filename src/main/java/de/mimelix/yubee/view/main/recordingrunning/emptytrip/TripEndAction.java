/*
 * A zero-argument callback that, when invoked, starts the empty-trip listener of the fragment it
 * was given and returns Unit.
 */
package de.mimelix.yubee.view.main.recordingrunning.emptytrip;

import androidx.fragment.app.Fragment;

import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningDialogProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TripEndAction extends Lambda<Unit> implements Function0<Unit> {
    final Fragment fragment;

    TripEndAction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        this.finishTrip();
        return Unit.INSTANCE;
    }

    /**
     * The cast requires the fragment to implement RecordingRunningDialogProvider.
     * EmptyTripFragment creates this action only after checking that.
     */
    public final void finishTrip() {
        ((RecordingRunningDialogProvider) this.fragment).getEmptyTripDialogProvider().start();
    }
}
