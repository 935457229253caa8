/*
 * Contract for saving and reading back the one stored FAQ JSON text.
 */
package app.core.storage.database;

/**
 * The FAQs last fetched from the server, as the server's JSON.
 */
public interface FaqStore {
    void saveFaqs(String json);

    /**
     * Null before the first fetch.
     */
    String getFaqs();
}
