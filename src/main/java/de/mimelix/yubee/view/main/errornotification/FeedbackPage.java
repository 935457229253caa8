/*
 * Feedback pages with their URLs; the single page loads an HTML file from the app assets.
 */
package de.mimelix.yubee.view.main.errornotification;

public enum FeedbackPage {
    RECOMMENDATION_USER_FEEDBACK("file:///android_asset/documents/zenloop.html");

    private final String url;

    public final String getUrl() {
        return this.url;
    }


    FeedbackPage(String url) {
        this.url = url;
    }
}
