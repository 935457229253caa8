/*
 * Stand-in for the Google Places SDK's AutocompleteSupportFragment (not served here). The real one
 * opens Google's autocomplete on a tap; Google is not reachable here, so the search input takes the
 * text itself and, on its done action, reports a place whose id and name are that text. Its views
 * carry the SDK's ids places_autocomplete_search_input and places_autocomplete_clear_button.
 */
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import de.mimelix.beelectric.R;

import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private EditText searchInput;
    private ImageButton clearButton;
    private CharSequence text;
    private CharSequence hint;
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        searchInput = new EditText(inflater.getContext());
        searchInput.setId(R.id.places_autocomplete_search_input);
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchInput.setOnEditorActionListener((view, actionId, event) -> {
            String query = view.getText().toString().trim();
            // The query is trimmed, and a blank query is dropped silently; onError is never called
            // here.
            if (listener != null && !query.isEmpty()) {
                listener.onPlaceSelected(new Place(query, query));
            }
            return true;
        });
        // No click listener is set, so a tap does not clear the text as the SDK's clear button
        // does.
        clearButton = new ImageButton(inflater.getContext());
        clearButton.setId(R.id.places_autocomplete_clear_button);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        layout.addView(searchInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(clearButton);
        searchInput.setHint(hint);
        setText(text);
        return layout;
    }

    /**
     * These three setters are ignored here, so the fields, mode and bias have no effect, whereas
     * the SDK applies them to its requests.
     */
    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> placeFields) {
        return this;
    }

    public AutocompleteSupportFragment setActivityMode(AutocompleteActivityMode mode) {
        return this;
    }

    public AutocompleteSupportFragment setLocationBias(RectangularBounds locationBias) {
        return this;
    }

    public AutocompleteSupportFragment setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    public AutocompleteSupportFragment setText(CharSequence text) {
        this.text = text;
        if (searchInput != null) {
            searchInput.setText(text);
            clearButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public AutocompleteSupportFragment setHint(CharSequence hint) {
        this.hint = hint;
        if (searchInput != null) {
            searchInput.setHint(hint);
        }
        return this;
    }
}
