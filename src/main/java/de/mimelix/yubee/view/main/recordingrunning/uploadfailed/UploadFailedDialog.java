package de.mimelix.yubee.view.main.recordingrunning.uploadfailed;

import androidx.fragment.app.Fragment;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.alert.AlertDialogFragment;
import de.mimelix.yubee.view.common.alert.AlertItem;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningDialogProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Tells that the finished trip could not be saved; closing it leaves the recording screen.
 */
public final class UploadFailedDialog extends AlertDialogFragment {

    @Override
    public int getTitleRes() {
        return R.string.error_title_unknown;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.error_text_unknown;
    }

    @Override
    public List<AlertItem> getButtons() {
        return CollectionsKt.listOf(new AlertItem(R.string.button_ok, null, true, true));
    }

    @Override
    public Function0<Unit> getCallback() {
        Fragment parent = getParentFragment();
        if (!(parent instanceof RecordingRunningDialogProvider)) {
            return null;
        }
        return () -> {
            ((RecordingRunningDialogProvider) parent).getUploadFailedDialogProvider().close();
            return Unit.INSTANCE;
        };
    }

    @Override
    public boolean shouldDismissOnAction() {
        return true;
    }

    @Override
    public void onViewDestroyed() {
    }
}
