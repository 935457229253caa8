/*
 * Resets two static fields inside Play services by reflection. The first gets a new instance of
 * its own class, and the second is set to false. The classes are loaded by name, and any missing
 * class or field ends in an IllegalStateException.
 */
package de.mimelix.yubee.testing;

import java.lang.reflect.Field;

/**
 * Play services (basement 17.0.0) keep the first Application's package manager and the manifest's meta-data in
 * static fields. Robolectric gives each test a new Application in the same class loader, so a later test would
 * read through a torn-down one. Tests that reach Play services clear both caches first.
 */
public final class PlayServicesCache {
    private PlayServicesCache() {
    }

    public static void clear() {
        try {
            set(Class.forName("com.google.android.gms.common.wrappers.Wrappers"), "zzhz",
                    Class.forName("com.google.android.gms.common.wrappers.Wrappers").getConstructor().newInstance());
            set(Class.forName("com.google.android.gms.common.internal.zzp"), "zzeo", false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The receiver is null because both fields are static; setAccessible lets the write reach
     * fields that are not public.
     */
    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
