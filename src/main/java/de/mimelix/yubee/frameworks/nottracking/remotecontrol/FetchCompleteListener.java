/*
 * Stateless completion callback for a remote-config fetch-and-activate task. It logs the task's
 * Boolean result at debug level on success, or a failure message otherwise.
 */
package de.mimelix.yubee.frameworks.nottracking.remotecontrol;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

final class FetchCompleteListener<TResult>
implements OnCompleteListener<Boolean> {
    public static final FetchCompleteListener INSTANCE = new FetchCompleteListener();

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            // The result is read only after a success check, since reading it from a failed task
            // throws.
            timber.log.Timber.d("Remote Config updated: %s", task.getResult());
            return;
        }
        timber.log.Timber.d("Fetch failed", new Object[0]);
    }
}
