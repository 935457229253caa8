/*
 * Callbacks of SearchField: onSearch with a non-blank term, onClear when the text turns blank.
 */
package de.mimelix.yubee.view.main.vehicleselection.search;

/**
 * Receives what the user types into the search field.
 */
public interface SearchListener {
    void onSearch(String searchTerm);

    void onClear();
}
