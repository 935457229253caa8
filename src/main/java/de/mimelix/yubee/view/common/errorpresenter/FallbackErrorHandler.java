package de.mimelix.yubee.view.common.errorpresenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import de.mimelix.yubee.core.exception.GenericException;

/**
 * An {@link ErrorHandler} that shows the generic error message for {@link GenericException}
 * and passes all other errors to the base handler.
 */
public final class FallbackErrorHandler extends BaseErrorHandler {
    public FallbackErrorHandler(@NonNull Lifecycle lifecycle) {
        super(lifecycle, null, null, 6, null);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // GenericException is mapped to the generic message instead of going through the base
        // handling; other types are delegated unchanged.
        if (throwable instanceof GenericException) {
            showErrorMessage(getErrorMessageFactory().getGenericError());
        } else {
            super.onError(throwable);
        }
    }
}
