/*
 * Reads and writes user settings and identifiers under fixed keys in a SharedPreferencesStore.
 * Most getters read one key and rely on the store's defaults for missing entries. getUuid and
 * fetchAdvertisingId instead create a value when none is stored and persist it, so later calls
 * return the same one. The last position falls back to fixed coordinates.
 */
package de.mimelix.yubee.userprefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.core.advertising.AdvertisingIdFetcher;
import de.mimelix.yubee.resources.ContextProvider;

import java.util.UUID;

public final class UserPreferences {
   private final SharedPreferencesStore preferences;

   public UserPreferences(SharedPreferencesStore preferencesPersistence) {
      Intrinsics.checkNotNullParameter(preferencesPersistence, "preferencesPersistence");
      this.preferences = preferencesPersistence;
   }

   /**
    * Lets the anonymous listener in fetchAdvertisingId reach the private store.
    */
   public static final SharedPreferencesStore getPreferences$p(UserPreferences $this) {
      return $this.preferences;
   }

   // Returns the stored id; if none is stored yet, fetches it and hands it to the callback.
   public final String fetchAdvertisingId(final Function1<? super String, Unit> apiCallback) {
      Intrinsics.checkNotNullParameter(apiCallback, "apiCallback");
      String previousId = this.preferences.string("k_advertising_id");
      // When no id is stored the method returns null now and the id arrives later through the
      // callback. A second call made before the fetch succeeds starts another fetch.
      if (previousId == null) {
          AdvertisingIdFetcher.INSTANCE.fetch(ContextProvider.Companion.getInstance().getApplicationContext(), new AdvertisingIdFetcher.Listener() {
            @Override
            public void onError(Exception error) {
               // Errors are dropped: nothing is stored and the callback is not invoked, so the
               // next call fetches again.
               Intrinsics.checkNotNullParameter(error, "error");
            }

            @Override
            public void onSuccess(String advertisingId) {
               // A null id is neither stored nor reported.
               if (advertisingId != null) {
                  // The id is stored before the callback runs, so code in the callback that reads
                  // preferences already sees it.
                  UserPreferences.getPreferences$p(UserPreferences.this).putString("k_advertising_id", advertisingId);
                  apiCallback.invoke(advertisingId);
               }

            }
         });
      }

      return previousId;
   }

   public final String getAffinityCookie() {
      return this.preferences.string("key_for_affinity_cookie");
   }

   public final boolean isAppNeedsRestart() {
      return this.preferences.bool("key_app_needs_restart");
   }

   public final String getFcmToken() {
      return this.preferences.string("key_for_fcm_token");
   }

   public final boolean isCrashlyticsEnabled() {
      return this.preferences.bool("key_for_crashlytics");
   }

   public final boolean isGpsNotificationEnabled() {
      return this.preferences.bool("key_for_gps_notification");
   }

   public final boolean isAdjustEnabled() {
      return this.preferences.bool("key_for_adjust");
   }

   public final TripRecord getLastLatLng() {
      // Each coordinate falls back to its own fixed default when its key is missing.
      double lat = this.preferences.getDouble("k_last_lat", 52.520008D);
      double lon = this.preferences.getDouble("k_last_lon", 13.404954D);
      return new TripRecord(lat, lon);
   }

   public final long getLastVersionCode() {
      return this.preferences.getLong("key_last_version_code");
   }

   public final boolean isSignUpCompleted() {
      return this.preferences.bool("key_sign_up_completed");
   }

   public final String getUuid() {
      // A random uuid is created once and persisted, so later calls, including the Realm
      // configuration, get the same value.
      String uuid = this.preferences.string("k_uuid");
      if (uuid == null) {
          String uuid2 = UUID.randomUUID().toString();
          this.preferences.putString("k_uuid", uuid2);
          uuid = uuid2;
      }

      return uuid;
   }

   public final long getPrivacyPolicyAcceptedTime() {
      return this.preferences.getLong("k_privacy_policy_accepted");
   }

   public final boolean isOnboardingCompleted() {
      return this.preferences.bool("k_onboarding_completed");
   }

   public final void setAffinityCookie(String cookie) {
      Intrinsics.checkNotNullParameter(cookie, "cookie");
      this.preferences.putString("key_for_affinity_cookie", cookie);
   }

   public final void setFcmToken(String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      this.preferences.putString("key_for_fcm_token", token);
   }

   public final void setAppNeedsRestart(boolean needsRestart) {
      this.preferences.putBool("key_app_needs_restart", needsRestart);
   }

   public final void setCrashlyticsEnabled(boolean enabled) {
      this.preferences.putBool("key_for_crashlytics", enabled);
   }

   public final void setGpsNotificationEnabled(boolean enabled) {
      this.preferences.putBool("key_for_gps_notification", enabled);
   }

   public final void setAdjustEnabled(boolean enabled) {
      this.preferences.putBool("key_for_adjust", enabled);
   }

   public final void setLastVersionCode(long value) {
      this.preferences.putLong("key_last_version_code", value);
   }

   /**
    * This is one-way: no method here sets the flag back to false.
    */
   public final void setOnboardingCompleted() {
      this.preferences.putBool("k_onboarding_completed", true);
   }

   public final void setSignUpCompleted() {
      this.preferences.putBool("key_sign_up_completed", true);
   }

   /**
    * Writes both keys, so a later getLastLatLng returns this pair rather than the defaults.
    */
   public final void setLastLatLng(TripRecord latLng) {
      Intrinsics.checkNotNullParameter(latLng, "latLng");
      this.preferences.putDouble("k_last_lat", latLng.getLatitude());
      this.preferences.putDouble("k_last_lon", latLng.getLongitude());
   }

   public final void setPrivacyPolicyAcceptedNow() {
      // Stores the current epoch milliseconds, which getPrivacyPolicyAcceptedTime reads back.
      this.preferences.putLong("k_privacy_policy_accepted", System.currentTimeMillis());
   }
}
