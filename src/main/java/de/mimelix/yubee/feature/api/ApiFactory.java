/*
 * Turns an API interface into a working Retrofit service that points at the magazine base URL from
 * the shared ApiConfig.
 */
package de.mimelix.yubee.feature.api;

import de.mimelix.yubee.core.network.ApiConfig;
import de.mimelix.yubee.core.network.RetrofitBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ApiFactory {
   public static final ApiFactory instance = new ApiFactory();

   private ApiFactory() {
   }

   public final <T> T createApi(Class<T> apiInterface) {
      Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
      ApiConfig config = ApiConfig.holder.getInstance();
      // Reads ApiConfig on every call and builds a new Retrofit instance, so later configuration
      // changes reach APIs created afterwards.
      return (new RetrofitBuilder(config.getAffinityCookiePersistence())).createRetrofit(config.getMagazineBaseUrl(), false, null).create(apiInterface);
   }
}
