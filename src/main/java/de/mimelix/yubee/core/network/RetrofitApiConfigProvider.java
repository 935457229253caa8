package de.mimelix.yubee.core.network;

import j.y.d.l_2;

/**
 * ApiConfig supplier for the Retrofit clients' header interceptor; throws if init has not run.
 */
final class RetrofitApiConfigProvider
extends l_2
implements j.y.c.a<ApiConfig> {
    public static final RetrofitApiConfigProvider INSTANCE = new RetrofitApiConfigProvider();

    RetrofitApiConfigProvider() {
        super(0);
    }

    @Override
    public final ApiConfig a() {
        return ApiConfig.holder.getInstance();
    }
}
