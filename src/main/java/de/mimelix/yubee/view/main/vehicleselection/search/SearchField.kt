/*
 * Links the search EditText to a SearchListener. The owner forwards text changes to onTextChanged,
 * which shows or hides the delete icon and reports either a search or a clear. reset empties the
 * text and hides the keyboard through a KeyboardHelper built when it is needed.
 */
package de.mimelix.yubee.view.main.vehicleselection.search

import android.view.View
import android.widget.EditText

/**
 * The search bar of the showroom: each change of the text searches for it, an empty text clears
 * the search. The delete icon shows only while there is text; tapping it empties the field and
 * hides the keyboard.
 */
class SearchField(
    private val editSearchText: EditText,
    private val deleteSearchIcon: View,
    private val presentedSearchViewModel: SearchListener,
    private val createKeyboard: () -> KeyboardHelper?
) {

    init {
        // The field starts empty, so the icon starts hidden.
        deleteSearchIcon.visibility = View.GONE
    }

    fun onTextChanged(text: CharSequence?) {
        val searchTerm = text?.toString().orEmpty()
        // A null text becomes an empty string, and text made only of whitespace counts as empty.
        // Non-blank text is passed on untrimmed, so " bus" searches for " bus".
        if (searchTerm.isBlank()) {
            deleteSearchIcon.visibility = View.GONE
            presentedSearchViewModel.onClear()
        } else {
            deleteSearchIcon.visibility = View.VISIBLE
            presentedSearchViewModel.onSearch(searchTerm)
        }
    }

    fun reset() {
        // Emptying the text reports the cleared search through onTextChanged.
        editSearchText.text.clear()
        // The helper is created at call time and may be null; in that case only the text is
        // cleared.
        createKeyboard()?.hideKeyboard()
    }
}
