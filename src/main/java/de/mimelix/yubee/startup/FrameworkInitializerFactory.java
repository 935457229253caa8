/*
 * Keeps an Android Context and uses it to start the frameworks that AppStartupInitializer calls
 * on: the Places SDK, a Picasso setup backed by a given cookie persistence, and a remote config
 * fetch through a shared singleton.
 */
package de.mimelix.yubee.startup;

import android.content.Context;

import com.google.android.libraries.places.api.Places;

import de.mimelix.yubee.core.network.AffinityCookiePersistence;
import de.mimelix.yubee.core.network.PicassoInitializer;
import de.mimelix.yubee.frameworks.nottracking.remotecontrol.FirebaseRemoteConfigControl;

import kotlin.jvm.internal.Intrinsics;

public final class FrameworkInitializerFactory {

    private final Context context;

    public FrameworkInitializerFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    public void initPlaces() {
        // Places is initialised with the context held since construction.
        Places.initialize(context, "YOUR_PLACES_API_KEY");
    }

    public void persistAffinityCookie(AffinityCookiePersistence affinityCookiePersistence) {
        Intrinsics.checkNotNullParameter(affinityCookiePersistence, "affinityCookiePersistence");

        // A new PicassoInitializer is built on every call, wrapping the given persistence, and is
        // initialised with the held context.
        PicassoInitializer picassoInitializer = new PicassoInitializer(affinityCookiePersistence);
        picassoInitializer.initialize(context);
    }

    public void fetchRemoteConfig() {
        // This delegates to the FirebaseRemoteConfigControl singleton, so no context is passed.
        FirebaseRemoteConfigControl.INSTANCE.fetchRemoteConfig();
    }
}
