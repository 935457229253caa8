package de.mimelix.yubee.view.common.errorpresenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import de.mimelix.yubee.core.exception.InvalidEmailException;

/**
 * An {@link ErrorHandler} that shows an error message for {@link InvalidEmailException}
 * and passes all other errors to the base handler.
 */
public final class NetworkErrorHandler extends BaseErrorHandler {
    public NetworkErrorHandler(@NonNull Lifecycle lifecycle) {
        // The base constructor gets the lifecycle and fixed defaults, so this handler's only
        // difference from the base is the override below.
        super(lifecycle);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // Only InvalidEmailException gets its own message here; every other type, including its
        // unrelated siblings, falls through to the base handling.
        if (throwable instanceof InvalidEmailException) {
            showErrorMessage(getErrorMessageFactory().invalidEmailMessage());
        } else {
            super.onError(throwable);
        }
    }
}
