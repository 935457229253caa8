/*
 * Turns each TripDetails in an RxJava stream into a Route by calling Route.Factory.fromResponse.
 * INSTANCE is the shared instance passed to map.
 */
package de.mimelix.yubee.route;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ResponseMapper<T, R> implements Function {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    public final Route apply(de.mimelix.yubee.dto.TripDetails it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Route.Companion.fromResponse(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((de.mimelix.yubee.dto.TripDetails) o);
    }
}
