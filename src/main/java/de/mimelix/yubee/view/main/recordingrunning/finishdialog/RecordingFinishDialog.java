/*
 * Shows the finish prompt for a running recording with three buttons: finish, then either resume
 * or pause, then delete. Each button press and each dismissal is forwarded to the
 * FinishDialogListener obtained from the parent fragment at the time of the click. The middle
 * button depends on the resumed flag. Factory.newInstance sets that flag, and it is written to and
 * read back from the saved state under "key_resume", so a recreated dialog keeps the same middle
 * button. The dialog also reports its own screen name for tracking.
 */
package de.mimelix.yubee.view.main.recordingrunning.finishdialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.view.common.alert.AlertDialogFragment;
import de.mimelix.yubee.view.common.alert.AlertItem;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningDialogProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dialog to finish, pause or resume, or delete a running recording
 */
public final class RecordingFinishDialog extends AlertDialogFragment {

    /**
     * Factory's constructor is private, so this is the only Factory instance and the only way to
     * create the dialog with a chosen resumed value.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * When true the middle button is Resume and calls onResume; when false it is Pause and calls
     * onPause. It defaults to false.
     */
    private boolean resumed;
    /**
     * Cleared whenever the view is destroyed; it may be null at that point.
     */
    private HashMap viewCache;

    @Override
    public ScreenName getTrackingData() {
        return ScreenName.SIMULATION_FINISH_DIALOG;
    }

    /**
     * Looked up on each interaction. When the parent is missing or is not a
     * RecordingRunningDialogProvider, this returns null and the notification is dropped.
     */
    private FinishDialogListener findParentListener() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof RecordingRunningDialogProvider) {
            return ((RecordingRunningDialogProvider) parentFragment).getDialogProvider();
        } else {
            return null;
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.recording_running_fragment_title_text;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.recording_running_dialog_subtitle;
    }

    /**
     * The list order sets the button order: finish, then pause or resume, then delete.
     */
    @Override
    public List<AlertItem> getButtons() {
        // Every button closes the dialog after its action
        ArrayList<AlertItem> buttons = new ArrayList<>();
        buttons.add(new AlertItem(R.string.recording_running_dialog_finish_button, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                notifyFinish();
                return Unit.INSTANCE;
            }

            private void notifyFinish() {
                FinishDialogListener listener = findParentListener();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }, true, true));

        // For example, a dialog built with newInstance(true) shows the resume button wired to
        // onResume, and newInstance(false) shows the pause button wired to onPause.
        buttons.add(resumed ?
                new AlertItem(R.string.recording_running_fragment_resume_button, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        notifyResume();
                        return Unit.INSTANCE;
                    }

                    private void notifyResume() {
                        FinishDialogListener listener = findParentListener();
                        if (listener != null) {
                            listener.onResume();
                        }
                    }
                }, false, true):
                new AlertItem(R.string.recording_running_fragment_pause_button, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        notifyPause();
                        return Unit.INSTANCE;
                    }

                    private void notifyPause() {
                        FinishDialogListener listener = findParentListener();
                        if (listener != null) {
                            listener.onPause();
                        }
                    }
                }, false, true)
        );

        buttons.add(new AlertItem(R.string.recording_running_fragment_delete_button, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                notifyDelete();
                return Unit.INSTANCE;
            }

            private void notifyDelete() {
                FinishDialogListener listener = findParentListener();
                if (listener != null) {
                    listener.onDelete();
                }
            }
        }, false, true));

        return buttons;
    }

    /**
     * Runs when the dialog is dismissed without a button and reports onDismiss, so the listener
     * can apply whatever flags the earlier button presses left behind.
     */
    @Override
    public Function0<Unit> getCallback() {
        return new Function0<Unit>() {
            @Override
            public Unit invoke() {
                notifyDismissed();
                return Unit.INSTANCE;
            }

            private void notifyDismissed() {
                FinishDialogListener listener = findParentListener();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        };
    }

    @Override
    public boolean shouldDismissOnAction() {
        return true;
    }

    // REGION: Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved state, so the value set by the factory is kept. On
        // recreation the saved value replaces it, and Bundle.getBoolean yields false if the key is
        // absent.
        resumed = savedInstanceState != null ? savedInstanceState.getBoolean("key_resume") : resumed;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        // Without this line a recreated dialog would fall back to false and show Pause even when
        // it was built with Resume.
        outState.putBoolean("key_resume", resumed);
    }

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // ENDREGION

    // REGION: Factory

    public static final class Factory {

        private Factory() {
        }

        /**
         * The flag is set directly on the instance instead of through fragment arguments, so
         * onSaveInstanceState is the only thing that carries it across a recreation.
         */
        public final RecordingFinishDialog newInstance(boolean resumed) {
            RecordingFinishDialog dialog = new RecordingFinishDialog();
            dialog.resumed = resumed;

            return dialog;
        }
    }

    // ENDREGION
}
