package de.mimelix.yubee.route;

import g.a.e0.Function;

import j.y.d.Intrinsics;

/**
 * Stateless mapper from a TripDetails response to a Route, shared through INSTANCE.
 */
final class ResponseMapper<T, R> implements Function {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    public final Route apply(de.mimelix.yubee.dto.TripDetails it) {
        Intrinsics.c(it, "it");
        return Route.Companion.fromResponse(it);
    }

    @Override
    public Object apply(Object o) {
        // Untyped bridge; any argument that is not TripDetails fails with ClassCastException.
        return apply((de.mimelix.yubee.dto.TripDetails) o);
    }
}
