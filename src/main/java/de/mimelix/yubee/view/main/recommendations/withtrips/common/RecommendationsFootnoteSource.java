/*
 * Exposes the footnote text as LiveData for a view to observe.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.common;

import androidx.lifecycle.LiveData;

public interface RecommendationsFootnoteSource {
    LiveData<String> getFootnote();
}
