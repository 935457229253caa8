/*
 * Sets ContextProvider's private static field named instance back to null by reflection, so the
 * next use of the provider starts without an Application.
 */
package de.mimelix.yubee.testing;

import de.mimelix.yubee.resources.ContextProvider;
import java.lang.reflect.Field;

/**
 * ContextProvider keeps the first Application it is given for the life of the class loader, as a process would.
 * Robolectric gives each test a new Application in the same class loader, so tests forget the old one first.
 */
public final class ContextProviderReset {
    private ContextProviderReset() {
    }

    public static void reset() {
        try {
            Field instance = ContextProvider.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // The receiver is null because the field is static.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Wrapped as unchecked so callers such as onCreate need not declare it. A missing
            // field then fails the start rather than letting it run with the old instance.
            throw new IllegalStateException(e);
        }
    }
}
