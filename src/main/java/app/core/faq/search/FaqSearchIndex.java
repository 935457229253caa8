/*
 * search takes a query string and returns a raw ArrayList of results.
 */
package app.core.faq.search;

import java.util.ArrayList;

/**
 * Search over the FAQs; buildIndex loads the FAQs and rebuilds the index in the background.
 */
public interface FaqSearchIndex {
    ArrayList search(String query);

    void buildIndex();
}
