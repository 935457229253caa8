/*
 * Zero-argument Kotlin function that returns the holder's current ApiConfig on each call, so
 * calling it before init throws NotInitializedException.
 */
package de.mimelix.yubee.core.network;

import kotlin.jvm.internal.Lambda;

final class ApiConfigProvider
extends Lambda<ApiConfig>
implements kotlin.jvm.functions.Function0<ApiConfig> {
    public static final ApiConfigProvider INSTANCE = new ApiConfigProvider();

    ApiConfigProvider() {
        super(0);
    }

    @Override
    public final ApiConfig invoke() {
        return ApiConfig.holder.getInstance();
    }
}
