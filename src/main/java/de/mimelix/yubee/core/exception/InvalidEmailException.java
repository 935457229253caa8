/*
 * Raised for a failed check rather than a caught error, so it carries no cause.
 */
package de.mimelix.yubee.core.exception;

import de.mimelix.yubee.core.errors.AppException;

/**
 * The e-mail address entered for the sign-up is not valid.
 */
public final class InvalidEmailException extends AppException {

    public InvalidEmailException() {
        super(null);
    }
}
