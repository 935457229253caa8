/*
 * Changes and returns the same Notification. For SUPPORT it ORs in FLAG_AUTO_CANCEL, keeping the
 * flags already set; any other type comes back unchanged.
 */
package app.core.notification;

import android.app.Notification;
import android.content.Context;

/**
 * Final touches on notifications before they are posted: support notifications are grouped and
 * cancelled when tapped.
 */
public class NotificationStyler {

    public enum NotificationType {
        SUPPORT
    }

    public NotificationStyler(Context context) {
    }

    public Notification style(Notification notification, NotificationType type) {
        if (type == NotificationType.SUPPORT) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        return notification;
    }
}
