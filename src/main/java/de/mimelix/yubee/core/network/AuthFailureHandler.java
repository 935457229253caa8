/*
 * Zero-argument callback, given to the authenticator in RetrofitBuilder, that only logs an error
 * through Timber and returns Unit.
 */
package de.mimelix.yubee.core.network;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class AuthFailureHandler
extends Lambda<Unit>
implements kotlin.jvm.functions.Function0<Unit> {
    public static final AuthFailureHandler INSTANCE = new AuthFailureHandler();

    AuthFailureHandler() {
        super(0);
    }

    @Override
    public Unit invoke() {
        this.logAuthFailure();
        return Unit.INSTANCE;
    }

    public final void logAuthFailure() {
        timber.log.Timber.e("Authentication for Retrofit failed", new Object[0]);
    }
}
