/*
 * Two callbacks: a tapped result with the search terms it matched, and a tap on the footer.
 */
package com.helpshift.support.listeners;

import java.util.ArrayList;

/**
 * Taps on the search results screen: a result (its publish id and the terms it matched), or the
 * footer that sends the question anyway.
 */
public interface SearchResultListener {
    void onSearchResultClicked(String publishId, ArrayList<String> searchTerms);

    void onFooterClicked();
}
