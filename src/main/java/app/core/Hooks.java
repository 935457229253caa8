package app.core;

import android.app.PendingIntent;
import android.content.Context;

/**
 * @hide
 */
public final class Hooks {

    /**
     * Optional hook; every static method below acts as a no-op when no hook is set.
     */
    public interface Hook {
        boolean isEnabled();

        PendingIntent wrapPendingIntent(Context context, PendingIntent originalPendingIntent);

        void logEvent(String eventId, String data);
    }

    private static Hook hook;

    /**
     * Wraps the passed in PendingIntent with custom logic if available.
     *
     * @param context Application context.
     * @param originalPendingIntent Original PendingIntent to be wrapped.
     * @return Wrapped PendingIntent or the original PendingIntent if no implementation is found.
     */
    public static PendingIntent wrapPendingIntent(Context context, PendingIntent originalPendingIntent) {
        // With no hook set, the caller gets back the same PendingIntent it passed in.
        if (hook != null) {
            return hook.wrapPendingIntent(context, originalPendingIntent);
        }
        return originalPendingIntent;
    }

    /**
     * Logs an event.
     *
     * @param eventId Event Identifier.
     * @param data Event data.
     */
    public static void logEvent(String eventId, String data) {
        // Events are dropped without notice when no hook is set.
        if (hook != null) {
            hook.logEvent(eventId, data);
        }
    }

    public static boolean isEnabled() {
        // False when no hook is set, even before the hook's own check is asked.
        return hook != null && hook.isEnabled();
    }

}
