/*
 * Immutable title and subtitle strings for a two-line text view; neither is checked, so either may
 * be null.
 */
package de.mimelix.yubee.view.common.textpair;

/**
 * A title and the subtitle shown under it.
 */
public final class TextPairViewData {
    private final String title;
    private final String subtitle;

    public TextPairViewData(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }
}
