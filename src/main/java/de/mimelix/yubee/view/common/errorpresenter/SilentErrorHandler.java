package de.mimelix.yubee.view.common.errorpresenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import de.mimelix.yubee.core.exception.GenericException;

/**
 * An {@link ErrorHandler} that silently ignores {@link GenericException}
 * and passes all other errors to the base handler.
 */
public final class SilentErrorHandler extends BaseErrorHandler {
    public SilentErrorHandler(@NonNull Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // GenericException is dropped with no message and no call to the base; all other types
        // still reach the base handling.
        if (throwable instanceof GenericException) {
            // ignored
        } else {
            super.onError(throwable);
        }
    }
}
