/*
 * Builds the bottom-navigation view model with a NotificationBadgePoller over a
 * HelpshiftNotificationCount source. Each create call makes a new poller and a new view model, so
 * nothing is shared between instances.
 */
package de.mimelix.yubee.view.main.bottomnavigation;

import de.mimelix.yubee.helpshift.HelpshiftNotificationCount;
import de.mimelix.yubee.helpshift.NotificationBadgePoller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BottomNavigationModule {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BottomNavigationViewModel create() {
            return new BottomNavigationViewModel(new NotificationBadgePoller(new HelpshiftNotificationCount()));
        }
    }
}
