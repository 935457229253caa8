/*
 * Completion callback for the finished-trip subscription. It only logs a debug line and holds no
 * state, so one shared instance is reused.
 */
package de.mimelix.yubee.view.main;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class UploadFinishedAction implements Action {
    public static final UploadFinishedAction instance = new UploadFinishedAction();

    UploadFinishedAction() {
    }

    @Override
    public final void run() {
        Timber.d("Uploaded all finished trips.");
    }
}
