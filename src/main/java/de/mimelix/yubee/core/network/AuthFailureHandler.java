package de.mimelix.yubee.core.network;

import j.r;
import j.y.d.l_2;

/**
 * Callback the authenticator invokes on auth failure; it only logs and returns no value.
 */
final class AuthFailureHandler
extends l_2
implements j.y.c.a<r> {
    public static final AuthFailureHandler INSTANCE = new AuthFailureHandler();

    AuthFailureHandler() {
        super(0);
    }

    @Override
    public r a() {
        this.logAuthFailure();
        return r.a;
    }

    public final void logAuthFailure() {
        n.a.a.b("Authentication for Retrofit failed", new Object[0]);
    }
}
