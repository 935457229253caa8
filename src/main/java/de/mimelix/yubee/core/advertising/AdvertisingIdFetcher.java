/*
 * Looks up the Google Play services advertising id off the main thread and reports it to a
 * caller-supplied Listener. fetch starts an AsyncTask whose doInBackground queries
 * AdvertisingIdClient. onPostExecute then passes the id, or null, to onSuccess on the main thread.
 * Failures go to onError from the background thread, and onSuccess still follows with null, so a
 * listener can receive both calls for one fetch.
 */
package de.mimelix.yubee.core.advertising;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingIdFetcher {
    public static final AdvertisingIdFetcher INSTANCE;

    static {
        AdvertisingIdFetcher advertisingIdFetcher;
        INSTANCE = advertisingIdFetcher = new AdvertisingIdFetcher();
    }

    private AdvertisingIdFetcher() {
    }

    public final void fetch(Context applicationContext, Listener listener) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call starts a new task, and nothing caches an earlier result.
        new AdvertisingIdTask(applicationContext, listener).execute(new Void[0]);
    }

    private static final class AdvertisingIdTask
    extends AsyncTask<Void, Void, String> {
        private final Context context;
        private final Listener listener;

        public AdvertisingIdTask(Context context, Listener listener) {
            Intrinsics.checkNotNullParameter(context, "mContext");
            Intrinsics.checkNotNullParameter(listener, "mListener");
            this.context = context;
            this.listener = listener;
        }

        @Override
        protected String doInBackground(Void ... params) {
            Intrinsics.checkNotNullParameter(params, "params");
            String advertisingId = null;
            AdvertisingIdClient.Info advertisingIdInfo;
            try {
                advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            }
            catch (Exception exception) {
                // onError runs here on the background thread, not on the main thread.
                this.listener.onError(exception);
                advertisingIdInfo = null;
            }
            // The id is read only when the info lookup succeeded. A failed lookup leaves
            // advertisingId null.
            if (advertisingIdInfo != null) {
                try {
                    advertisingId = advertisingIdInfo.getId();
                }
                catch (Exception exception) {
                    this.listener.onError(exception);
                }
            }
            return advertisingId;
        }

        @Override
        protected void onPostExecute(String advertisingId) {
            // Runs on the main thread after every background run, including after onError, with
            // null when no id was read.
            this.listener.onSuccess(advertisingId);
        }
    }
    public static interface Listener {
        public void onError(Exception exception);

        public void onSuccess(String advertisingId);
    }

}
