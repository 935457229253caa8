/*
 * Immutable card data for one magazine post, carrying the listener that opens its article. Only
 * url and the listener are checked for null. The empty url string disables both the arrow and the
 * tap, which share the same test.
 */
package de.mimelix.yubee.view.main.content;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One magazine post as its card shows it. The teaser article, the newest post, gets the
 * highlighted card; a tap opens the article.
 */
public final class MagazinePostViewData {
    private final long id;
    private final String date;
    private final String title;
    private final String teaserImageUrl;
    private final String url;
    private final boolean teaserArticle;
    /**
     * A resolved colour value, not a resource id, since ContentViewModel passes it through
     * getColor.
     */
    private final int teaserColor;
    private final ContentArticleListener articleListener;

    /**
     * teaserArticle and teaserColor are set independently here; ContentViewModel sets both from
     * the same first-row test.
     */
    public MagazinePostViewData(long id, String date, String title, String teaserImageUrl, String url, boolean teaserArticle,
                                int teaserColor, ContentArticleListener articleListener) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(articleListener, "articleListener");
        this.id = id;
        this.date = date;
        this.title = title;
        this.teaserImageUrl = teaserImageUrl;
        this.url = url;
        this.teaserArticle = teaserArticle;
        this.teaserColor = teaserColor;
        this.articleListener = articleListener;
    }

    public final long getId() {
        return this.id;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTeaserImageUrl() {
        return this.teaserImageUrl;
    }

    public final boolean isTeaserArticle() {
        return this.teaserArticle;
    }

    // Colour of the date line.
    public final int getTeaserColor() {
        return this.teaserColor;
    }

    // The arrow that says the card opens an article shows only when there is one to open.
    public final int getVisibility() {
        // View.GONE rather than INVISIBLE, so the arrow takes no space on a card without a url.
        return this.url.isEmpty() ? View.GONE : View.VISIBLE;
    }

    public final void performClick() {
        if (!this.url.isEmpty()) {
            this.articleListener.openArticle(this.url);
        }
    }
}
