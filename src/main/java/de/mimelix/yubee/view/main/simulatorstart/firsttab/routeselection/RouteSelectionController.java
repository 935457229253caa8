/*
 * Connects two autocomplete fields, one for the start and one for the goal, to a route view model.
 * bindViews must be called after the child fragments' views exist: it sets hints, stores selection
 * listeners in the shared PlaceListenerHolder, reads them back into each field's setupSearch and
 * observes three LiveData sources with the given lifecycle owner. Picked places and fetched
 * current locations flow into the view model, and each route definition the view model publishes
 * is written back into both fields as display text.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab.routeselection;

import android.location.Location;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.RouteAnalysisViewModel;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteDefinitionForGoogle;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlaceIdAddressAndAndroidLocation;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlaceListenerHolder;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlacesAutoCompleteSupportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the start and goal search fields in sync with the RouteAnalysisViewModel.
 */
public final class RouteSelectionController {
	@NotNull
	private final AutocompleteField startField;
	@NotNull
	private final AutocompleteField goalField;
	@NotNull
	private final RouteAnalysisViewModel viewModel;
	@NotNull
	private final LifecycleOwner lifecycleOwner;

	public RouteSelectionController(
			@NotNull FragmentManager childFragmentManager,
			@NotNull RouteAnalysisViewModel viewModel,
			@NotNull LifecycleOwner lifecycleOwner
	) {
		Fragment fragment;

		Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
		Intrinsics.checkNotNullParameter(viewModel, "viewModel");
		Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");

		this.viewModel = viewModel;
		this.lifecycleOwner = lifecycleOwner;

		// Fragments are found by layout id; anything that is not a
		// PlacesAutoCompleteSupportFragment becomes null, which AutocompleteField accepts but
		// which makes setupSearch throw later in bindViews.
		fragment = childFragmentManager.findFragmentById(R.id.autocomplete_fragment_start);
		if (!(fragment instanceof PlacesAutoCompleteSupportFragment)) {
			fragment = null;
		}


		this.startField = new AutocompleteField((PlacesAutoCompleteSupportFragment) fragment);

		fragment = childFragmentManager.findFragmentById(R.id.autocomplete_fragment_goal);
		if (!(fragment instanceof PlacesAutoCompleteSupportFragment)) {
			fragment = null;
		}

		this.goalField = new AutocompleteField((PlacesAutoCompleteSupportFragment) fragment);

	}

	/**
	 * Static accessors used by the local listener and observer classes in bindViews to reach the
	 * private fields.
	 */
	public static final AutocompleteField getGoalField$p(RouteSelectionController $this) {
		return $this.goalField;
	}

	public static final AutocompleteField getStartField$p(RouteSelectionController $this) {
		return $this.startField;
	}

	public static final RouteAnalysisViewModel getViewModel$p(RouteSelectionController $this) {
		return $this.viewModel;
	}

	public final void bindViews() {
		this.startField.setHintRes(R.string.route_selection_start_hint);
		this.goalField.setHintRes(R.string.route_selection_goal_hint);

		final class StartPlaceListener extends Lambda implements Function1 {
			StartPlaceListener() {
				super(1);
			}

			/**
			 * A picked start place is stored in the view model first and then shown, ellipsized,
			 * in the start field.
			 */
			public final void onPlaceSelected(@NotNull PlaceIdAddressAndAndroidLocation start) {
				Intrinsics.checkNotNullParameter(start, "start");
				RouteSelectionController.getViewModel$p(RouteSelectionController.this).setStartPlace(start);
				RouteSelectionController.getStartField$p(RouteSelectionController.this).showPlace(start);
			}

			@Override
			public Object invoke(Object p) {
				this.onPlaceSelected((PlaceIdAddressAndAndroidLocation) p);
				return Unit.INSTANCE;
			}
		}

		// StartPlaceListener goes into the holder's end slot, and startField.setupSearch below
		// reads that same end slot, so start picks reach setStartPlace. The set and get calls must
		// change together, and both sets must stay before setupSearch reads the holder.
		PlaceListenerHolder.INSTANCE.setEndListener(new StartPlaceListener());


		final class EndPlaceListener extends Lambda implements Function1 {
			EndPlaceListener() {
				super(1);
			}

			public final void onPlaceSelected(@NotNull PlaceIdAddressAndAndroidLocation end) {
				Intrinsics.checkNotNullParameter(end, "end");
				RouteSelectionController.getViewModel$p(RouteSelectionController.this).setEndPlace(end);
				RouteSelectionController.getGoalField$p(RouteSelectionController.this).showPlace(end);

			}

			@Override
			public Object invoke(Object p) {
				this.onPlaceSelected((PlaceIdAddressAndAndroidLocation) p);
				return Unit.INSTANCE;
			}
		}

		// Mirrors the pairing above: goalField.setupSearch later reads the start slot, which holds
		// EndPlaceListener.
		PlaceListenerHolder.INSTANCE.setStartListener(new EndPlaceListener());



		// Each newly fetched current location replaces the start location in the view model, and
		// the start field goes back to the current-location label, dropping any address it showed.
		this.viewModel.getStartAction().getLocation().observe(this.lifecycleOwner, new Observer<Location>() {
			@Override
			public final void onChanged(Location it) {
				RouteAnalysisViewModel routeViewModel = RouteSelectionController.getViewModel$p(RouteSelectionController.this);
				// This check would throw on a null location, which CurrentLocationSource never
				// posts.
				Intrinsics.checkNotNullExpressionValue(it, "it");
				routeViewModel.setStartLocation(it);
				RouteSelectionController.getStartField$p(RouteSelectionController.this).resetText();
			}
		});

		// The goal side is handled the same way, driven by the end action's location.
		this.viewModel.getEndAction().getLocation().observe(this.lifecycleOwner, new Observer<Location>() {
			@Override
			public final void onChanged(Location it) {
				RouteAnalysisViewModel routeViewModel = RouteSelectionController.getViewModel$p(RouteSelectionController.this);
				Intrinsics.checkNotNullExpressionValue(it, "it");
				routeViewModel.setEndLocation(it);
				RouteSelectionController.getGoalField$p(RouteSelectionController.this).resetText();
			}
		});

		final class ClearStartAction extends Lambda<Unit> implements Function0<Unit> {
			ClearStartAction() {
				super(0);
			}

			public final void clearStart() {
				RouteSelectionController.getViewModel$p(RouteSelectionController.this).clearStart();
			}

			@Override
			public @NotNull
			Unit invoke() {
				this.clearStart();
				return Unit.INSTANCE;
			}
		}

		// Clearing the start field runs ClearStartAction, which clears the start in the view model
		// before AutocompleteField shows the empty-route label.
		this.startField.setupSearch(PlaceListenerHolder.INSTANCE.getEndListener(), new ClearStartAction());


		final class ClearEndAction extends Lambda<Unit> implements Function0<Unit> {
			ClearEndAction() {
				super(0);
			}

			public final void clearEnd() {
				RouteSelectionController.getViewModel$p(RouteSelectionController.this).clearEnd();
			}

			@Override
			public @NotNull
			Unit invoke() {
				this.clearEnd();
				return Unit.INSTANCE;
			}
		}

		this.goalField.setupSearch(PlaceListenerHolder.INSTANCE.getStartListener(), new ClearEndAction());


		// Whenever the view model emits a route definition, both fields are overwritten; a null
		// display address falls back to the current-location label through
		// AutocompleteField.setText.
		this.viewModel.getRouteDefinitionLiveData().observe(this.lifecycleOwner, new Observer<RouteDefinitionForGoogle>() {
			@Override
			public final void onChanged(RouteDefinitionForGoogle routeDefinition) {
				RouteSelectionController.getStartField$p(RouteSelectionController.this).setText(routeDefinition.toRouteStartAndEnd().getStartDisplayAddress());
				RouteSelectionController.getGoalField$p(RouteSelectionController.this).setText(routeDefinition.toRouteStartAndEnd().getEndDisplayAddress());
			}
		});
	}
}
