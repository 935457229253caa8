/*
 * Shows a delete-confirmation prompt with a decline and a confirm button, and forwards each button
 * press and each dismissal to the DeleteDialogListener supplied by the hosting parent fragment.
 * The listener is looked up anew on every interaction rather than stored, so the dialog holds no
 * reference to it. If the parent does not implement RecordingRunningDialogProvider, every
 * interaction is silently ignored.
 */
package de.mimelix.yubee.view.main.recordingrunning.deletedialog;

import androidx.fragment.app.Fragment;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.alert.AlertDialogFragment;
import de.mimelix.yubee.view.common.alert.AlertItem;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningDialogProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.List;

/**
 * Shows a confirmation dialog if trip recording should be deleted
 */
public final class RecordingDeleteDialog extends AlertDialogFragment {

    /**
     * Cleared whenever the view is destroyed; it may still be null at that point, which
     * onViewDestroyed tolerates.
     */
    private HashMap viewCache;

    /**
     * Resolved at click time rather than when the dialog is created, so a recreated parent is
     * picked up. Returns null when there is no parent fragment or it is not a provider, and each
     * caller then skips the notification.
     */
    private DeleteDialogListener findParentListener() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RecordingRunningDialogProvider) {
            return ((RecordingRunningDialogProvider) parentFragment).getDeleteDialogProvider();
        } else {
            return null;
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.recording_running_delete_dialog_title;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.recording_running_delete_dialog_info_text;
    }

    @Override
    public List<AlertItem> getButtons() {
        // Every button closes the dialog after its action
        return CollectionsKt.listOf(
                new AlertItem(R.string.recording_running_delete_dialog_decline, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        notifyDeclined();
                        return Unit.INSTANCE;
                    }

                    private void notifyDeclined() {
                        DeleteDialogListener listener = findParentListener();
                        if (listener != null) {
                            listener.onDeclined();
                        }
                    }
                }, true, true),
                new AlertItem(R.string.recording_running_delete_dialog_confirm, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        notifyConfirmed();
                        return Unit.INSTANCE;
                    }

                    private void notifyConfirmed() {
                        DeleteDialogListener listener = findParentListener();
                        if (listener != null) {
                            listener.onDeleteConfirmed();
                        }
                    }
                }, false, true)
        );
    }

    /**
     * Invoked on dismissal rather than on a button, and reported as onDismissed so the listener
     * can tell a dismissal apart from the two button choices.
     */
    @Override
    public Function0<Unit> getCallback() {
        return new Function0<Unit>() {
            @Override
            public Unit invoke() {
                notifyCancelled();
                return Unit.INSTANCE;
            }

            private void notifyCancelled() {
                DeleteDialogListener listener = findParentListener();
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        };
    }

    @Override
    public boolean shouldDismissOnAction() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first, and the cached views are dropped only after that.
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
