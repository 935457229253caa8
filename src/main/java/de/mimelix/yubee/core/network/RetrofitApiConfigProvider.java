/*
 * Zero-argument function that RetrofitBuilder passes to HeaderInterceptor. Each call returns the
 * holder's current ApiConfig and throws NotInitializedException before init.
 */
package de.mimelix.yubee.core.network;

import kotlin.jvm.internal.Lambda;

final class RetrofitApiConfigProvider
extends Lambda<ApiConfig>
implements kotlin.jvm.functions.Function0<ApiConfig> {
    public static final RetrofitApiConfigProvider INSTANCE = new RetrofitApiConfigProvider();

    RetrofitApiConfigProvider() {
        super(0);
    }

    @Override
    public final ApiConfig invoke() {
        return ApiConfig.holder.getInstance();
    }
}
