/*
 * Shows the feedback dialog two seconds after each show call, using a java.util.Timer and a weakly
 * held FragmentManager.
 */
package de.mimelix.yubee.view.main.errornotification;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public final class TimerFeedbackRouter implements FeedbackRouter {
    private final long delayMillis;
    private final WeakReference<FragmentManager> fragmentManagerRef;
    private Timer timer;

    @Override
    public void show() {
        this.timer = new Timer();
        Timer currentTimer = this.timer;
        if (currentTimer != null) {
            long delay = this.delayMillis;
            ShowFeedbackTask task = new ShowFeedbackTask();
            // The task runs on the Timer's own background thread after delayMillis, which the
            // constructor sets to 2000 ms.
            currentTimer.schedule(task, delay);
        }

    }

    public TimerFeedbackRouter(FragmentManager fragmentManager) {
        this.delayMillis = 2000L;
        this.fragmentManagerRef = new WeakReference<>(fragmentManager);
    }


    private final class ShowFeedbackTask extends TimerTask {
        @Override
        public void run() {
            // The manager is resolved when the task runs, not when show is called, so a manager
            // collected during the delay means no dialog.
            FragmentManager fragmentManager = TimerFeedbackRouter.this.fragmentManagerRef.get();
            if (fragmentManager == null) {
                return;
            }

            DialogFragment dialog = new FeedbackDialogFragment();
            try {
                dialog.show(fragmentManager, "ZenloopUserFeedbackTag");
            } catch (IllegalStateException e) {
                timber.log.Timber.w(e);
            }

        }

        public ShowFeedbackTask() {

        }
    }
}
