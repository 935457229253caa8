/*
 * A plain value pair that NotificationBadgePoller creates on every poll; neither field is checked
 * for null, and without equals two badges with the same content compare only by identity.
 */
package de.mimelix.yubee.helpshift;

/**
 * What a support badge shows: its visibility (a View visibility constant) and the unread count as text.
 */
public final class BadgeVisibilityAndCount {
    private final Integer visibility;
    private final String countText;

    public BadgeVisibilityAndCount(Integer visibility, String countText) {
        this.visibility = visibility;
        this.countText = countText;
    }

    public final Integer getVisibility() {
        return this.visibility;
    }

    public final String getCountText() {
        return this.countText;
    }
}
