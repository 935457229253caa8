package de.mimelix.yubee.view.common.errorpresenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import de.mimelix.yubee.core.exception.GenericException;

/**
 * An {@link ErrorHandler} that shows the route-not-found message for {@link GenericException}
 * and passes all other errors to the base handler.
 */
public final class FallbackErrorHandler extends BaseErrorHandler {
    public FallbackErrorHandler(@NonNull Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // GenericException is mapped to the route-not-found message instead of going through the base
        // handling; other types are delegated unchanged.
        if (throwable instanceof GenericException) {
            showErrorMessage(getErrorMessageFactory().routeNotFoundMessage());
        } else {
            super.onError(throwable);
        }
    }
}
