package de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces;

import com.google.android.libraries.places.widget.AutocompleteSupportFragment;

/**
 * The places search field of the route form (start and goal), as placed in the layout.
 */
public final class PlacesAutoCompleteSupportFragment extends AutocompleteSupportFragment {
}
