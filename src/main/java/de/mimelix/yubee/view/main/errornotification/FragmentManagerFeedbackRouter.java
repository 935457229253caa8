/*
 * Shows a new feedback dialog at once through a weakly held FragmentManager, under the
 * ZenloopUserFeedbackTag tag.
 */
package de.mimelix.yubee.view.main.errornotification;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

public final class FragmentManagerFeedbackRouter implements FeedbackRouter {
    private final WeakReference<FragmentManager> fragmentManagerRef;

    @Override
    public void show() {
        FragmentManager fragmentManager = this.fragmentManagerRef.get();
        if (fragmentManager == null) {
            // If the manager has already been collected, there is nothing to show.
            return;
        }

        DialogFragment dialog = new FeedbackDialogFragment();
        try {
            dialog.show(fragmentManager, "ZenloopUserFeedbackTag");
        } catch (IllegalStateException e) {
            timber.log.Timber.w(e);
        }

    }

    public FragmentManagerFeedbackRouter(FragmentManager fragmentManager) {
        this.fragmentManagerRef = new WeakReference<>(fragmentManager);
    }
}
