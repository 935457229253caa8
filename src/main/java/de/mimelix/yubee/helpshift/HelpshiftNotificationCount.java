/*
 * Each call asks SdkCore anew; nothing is cached, so NotificationBadgePoller sees a fresh count on
 * every tick.
 */
package de.mimelix.yubee.helpshift;

import app.core.SdkCore;

/**
 * The number of unread support messages, fetched from the support SDK.
 */
public final class HelpshiftNotificationCount {

    public final int getCount() {
        return SdkCore.fetchNotificationCount();
    }
}
