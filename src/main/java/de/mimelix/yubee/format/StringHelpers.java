/*
 * Null-handling helpers for strings. orEmpty substitutes an empty string, and getCityOrFallback
 * substitutes a localized placeholder from resources.
 */
package de.mimelix.yubee.format;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringHelpers {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final String orEmpty(String value) {
            return value != null ? value : "";
        }

        public final String getCityOrFallback(String city, ResourceProvider resourceProvider) {
            // Only null triggers the fallback. An empty or blank city is returned unchanged.
            return city != null ? city : resourceProvider.getString(R.string.city_fallback);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
