/*
 * Alert dialog whose title, explanation and single button come from string resources and are
 * handed to AlertDialogFragment. Its callback starts the empty-trip listener of the parent
 * fragment through TripEndAction, and the dialog is dismissed after the action.
 */
package de.mimelix.yubee.view.main.recordingrunning.emptytrip;

import androidx.fragment.app.Fragment;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.alert.AlertDialogFragment;
import de.mimelix.yubee.view.common.alert.AlertItem;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningDialogProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.List;

public final class EmptyTripFragment extends AlertDialogFragment {
    private HashMap viewCache;

    @Override
    public int getTitleRes() {
        return R.string.recording_running_empty_trip_title;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.recording_running_empty_trip_explanation;
    }

    @Override
    public List<AlertItem> getButtons() {
        return kotlin.collections.CollectionsKt.listOf(new AlertItem(R.string.recording_running_empty_trip_button, null, true, true));
    }

    @Override
    public Function0<Unit> getCallback() {
        // A callback exists only when the parent implements RecordingRunningDialogProvider.
        // Otherwise null is returned and no action runs. This check is what lets TripEndAction
        // cast its fragment without failing.
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof RecordingRunningDialogProvider) {
            return new TripEndAction(parentFragment);
        } else {
            return null;
        }
    }

    @Override
    public boolean shouldDismissOnAction() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache once the view is gone.
        this.onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
