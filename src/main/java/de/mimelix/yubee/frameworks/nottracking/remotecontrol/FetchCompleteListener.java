package de.mimelix.yubee.frameworks.nottracking.remotecontrol;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import j.y.d.k_2;

/**
 * Stateless shared listener that only logs the fetch outcome; failures are not retried here.
 */
final class FetchCompleteListener<TResult>
implements OnCompleteListener<Boolean> {
    public static final FetchCompleteListener INSTANCE = new FetchCompleteListener();

    @Override
    public final void onComplete(Task<Boolean> task) {
        k_2.c(task, "it");
        if (task.isSuccessful()) {
            // The result tells whether newly fetched values were activated.
            n.a.a.a("Remote Config updated: %s", task.getResult());
            return;
        }
        n.a.a.a("Fetch failed", new Object[0]);
    }
}
