/*
 * Maps a raw failure onto one of three AppException subtypes by a fixed instanceof order and wraps
 * the original as the cause, so its detail stays reachable. The class keeps no state, so the
 * single shared instance serves every caller.
 */
package de.mimelix.yubee.common.error;

import de.mimelix.yubee.core.errors.NetworkException;
import de.mimelix.yubee.core.errors.ServiceException;
import de.mimelix.yubee.core.exception.GenericException;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

/**
 * Turns the failure of a server call into the app exception the error handlers show a message for.
 */
public final class ErrorHandler {

    public static final ErrorHandler instance = new ErrorHandler();

    private ErrorHandler() {
    }

    public final Throwable handle(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (throwable instanceof IOException) {
            return new NetworkException(throwable);
        } else if (throwable instanceof HttpException) {
            return new ServiceException(throwable);
        } else {
            // Anything that is neither an IOException nor a retrofit HttpException ends up here.
            return new GenericException(throwable);
        }
    }
}
