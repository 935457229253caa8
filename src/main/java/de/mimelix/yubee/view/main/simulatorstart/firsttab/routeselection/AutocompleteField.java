/*
 * Adapts a Places autocomplete fragment for route entry: it sets which place fields and which
 * search mode the fragment uses, routes selections to a given listener and controls the text
 * shown. The inner text input is looked up once in the constructor, so width-based ellipsizing and
 * the hint typeface only work if the fragment's view existed at that time. A null text falls back
 * to a localized current-location label, while the clear button runs a caller action, shows an
 * empty-route label and hides itself. Most methods do nothing when no fragment was supplied, but
 * setupSearch throws in that case.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab.routeselection;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlaceIdAddressAndAndroidLocation;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlaceIdUpdateListener;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlacesAutoCompleteSupportFragment;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.bounds.LocationBiasBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a places autocomplete search bar and shows either a selected address or the current location text.
 */
public final class AutocompleteField {
	/**
	 * Null when the fragment or its view was missing at construction; it is never looked up again
	 * later.
	 */
	@Nullable
	private final EditText searchInput;

	@NotNull
	private final ResourceProvider resources;

	@Nullable
	private final PlacesAutoCompleteSupportFragment fragment;

	public AutocompleteField(@Nullable PlacesAutoCompleteSupportFragment fragment) {

		EditText findViewById;

		this.fragment = fragment;

		this.resources = ResourceProvider.Companion.getInstance();

		AutocompleteSupportFragment hostFragment = this.fragment;
		View fragmentView;
		// getView returns null before the fragment's view is created, and in that case searchInput
		// stays null for the life of this object.
		if (hostFragment != null && (fragmentView = hostFragment.getView()) != null) {
			findViewById = (EditText) fragmentView.findViewById(R.id.places_autocomplete_search_input);
		} else {
			findViewById = null;
		}

		this.searchInput = findViewById;
	}

	@Nullable
	public final PlacesAutoCompleteSupportFragment getFragment() {
		return this.fragment;
	}

	public final void showPlace(@NotNull PlaceIdAddressAndAndroidLocation place) {
		Intrinsics.checkNotNullParameter(place, "place");
		// The address is shortened to fit the input before it is shown; if the input was never
		// found, ellipsizeAddress returns an empty string, which is shown instead of the address.
		final CharSequence addressText = this.ellipsizeAddress(place);
		AutocompleteSupportFragment autocompleteFragment = this.fragment;
		if (autocompleteFragment != null) {
			autocompleteFragment.setText(addressText);
		}
	}

	public final void setText(@Nullable String text) {
		AutocompleteSupportFragment autocompleteFragment = this.fragment;
		if (autocompleteFragment != null) {
			final String shownText;
			// A null text shows the current-location label, the same text that resetText sets.
			if (text == null) {
				shownText = this.currentLocationText();
			} else {
				shownText = text;
			}

			autocompleteFragment.setText(shownText);
		}

	}

	public final void resetText() {
		AutocompleteSupportFragment autocompleteFragment = this.fragment;
		if (autocompleteFragment != null) {
			autocompleteFragment.setText(this.currentLocationText());
		}

	}


	@NotNull
	private CharSequence ellipsizeAddress(@NotNull final PlaceIdAddressAndAndroidLocation place) {
		CharSequence result;
		if (this.searchInput != null) {
			// 145 leaves room for the icons next to the text
			final int ellipsizedWidth = this.searchInput.getMeasuredWidth() - (this.searchInput.getPaddingLeft() + this.searchInput.getPaddingRight()) - 145;
			// For example, a measured width of 800 with 24 pixels of padding on each side leaves
			// 800 - 48 - 145 = 607 pixels, and an address wider than that is cut at the end with
			// an ellipsis.
			CharSequence ellipsized = TextUtils.ellipsize(place.getAddress(), this.searchInput.getPaint(), ellipsizedWidth, TextUtils.TruncateAt.END);
			Intrinsics.checkNotNullExpressionValue(ellipsized, "TextUtils.ellipsize(plac…TextUtils.TruncateAt.END)");
			result = ellipsized;
		} else {
			// Without a found input there is nothing to measure, so an empty string is returned.
			result = "";
		}

		return result;
	}

	@NotNull
	private String currentLocationText() {
		return this.resources.getString(R.string.route_selection_current_location);
	}

	/**
	 * Main entrypoint to set up the searchbar. Registers listeners and other configuration required for google places.
	 */
	public final void setupSearch(@NotNull PlaceIdUpdateListener selectionListener, @NotNull final Function0<Unit> clearButtonAction) {
		Intrinsics.checkNotNullParameter(selectionListener, "selectionListener");
		Intrinsics.checkNotNullParameter(clearButtonAction, "clearButtonAction");
		final AutocompleteSupportFragment autocompleteSupportFragment = fragment;
		AutocompleteSupportFragment placeFields;
		AutocompleteSupportFragment activityMode;
		AutocompleteSupportFragment locationBias;
		Fragment listenerFragment;
		View fragmentView;
		// Each Places configuration call returns the fragment, so the chain continues; it requests
		// the ID, NAME and ADDRESS_COMPONENTS fields in fullscreen mode, with a bias from
		// LocationBiasBuilder, and attaches the selection listener.
		if (autocompleteSupportFragment != null
				&& (placeFields = autocompleteSupportFragment.setPlaceFields(CollectionsKt.listOf(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS}))) != null
				&& (activityMode = placeFields.setActivityMode(AutocompleteActivityMode.FULLSCREEN)) != null
				&& (locationBias = activityMode.setLocationBias(new LocationBiasBuilder().build())) != null
				&& (listenerFragment = locationBias.setOnPlaceSelectedListener(selectionListener)) != null) {
			fragmentView = listenerFragment.getView();
		} else {
			fragmentView = null;
		}

		// A missing fragment or fragment view ends here with a NullPointerException, so
		// setupSearch needs the fragment's view to already exist.
		if (fragmentView == null) {
			Intrinsics.throwNpe();
			throw null;
		} else {
			View clearButton = fragmentView.findViewById(R.id.places_autocomplete_clear_button);
			clearButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					clearButtonAction.invoke();
					// getFragment is not null here, because this listener is only attached after
					// the non-null checks above have passed.
					AutocompleteField.this.getFragment().setText(AutocompleteField.this.resources.getString(R.string.route_selection_empty));
					Intrinsics.checkNotNullExpressionValue(view, "view");
					view.setVisibility(View.GONE);
				}
			});
		}
	}

	public final void setHintRes(@StringRes final int hint) {
		Typeface typeface = this.resources.getTypeface(R.font.dinnextrdforyelloregular);
		// The typeface goes straight to the inner input, so it is skipped when the input was not
		// found, while the hint is still set on the fragment.
		if (this.searchInput != null) {
			final EditText editText = this.searchInput;
			editText.setTypeface(typeface);
		}

		AutocompleteSupportFragment autocompleteFragment = this.fragment;
		if (autocompleteFragment != null) {
			autocompleteFragment.setHint(this.resources.getString(hint));
		}
	}
}
