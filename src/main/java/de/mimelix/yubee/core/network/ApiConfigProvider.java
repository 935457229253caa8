package de.mimelix.yubee.core.network;

import j.y.d.l_2;

/**
 * Supplies the current ApiConfig to header interceptors; throws if init has not run.
 */
final class ApiConfigProvider
extends l_2
implements j.y.c.a<ApiConfig> {
    public static final ApiConfigProvider INSTANCE = new ApiConfigProvider();

    ApiConfigProvider() {
        super(0);
    }

    @Override
    public final ApiConfig a() {
        return ApiConfig.holder.getInstance();
    }
}
