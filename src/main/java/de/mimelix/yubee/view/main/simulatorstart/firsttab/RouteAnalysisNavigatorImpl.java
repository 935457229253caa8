/*
 * Carries out RouteAnalysisNavigator by packing a route into the map fragment's navigation
 * arguments for the tab navigator, and by showing or dismissing a loading dialog through a dialog
 * helper, with one fixed tag linking show to hide.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab;

import android.os.Bundle;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.FragmentDialogHelper;
import de.mimelix.yubee.view.main.routeanalysismap.RouteAnalysisMapFragmentArgs;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.dialog.RouteAnalysisLoadingDialogFragment;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteDefinitionForGoogle;
import de.mimelix.yubee.view.navigation.TabNavigator;

public final class RouteAnalysisNavigatorImpl implements RouteAnalysisNavigator {

	private final TabNavigator mainNavController;
	private final FragmentDialogHelper dialogFragmentManager;
	private final String loadingDialogTag;

	public RouteAnalysisNavigatorImpl(TabNavigator mainNavController,
			FragmentDialogHelper dialogFragmentManager) {
		this.mainNavController = mainNavController;
		this.dialogFragmentManager = dialogFragmentManager;
		// The same tag is used to show and to dismiss, so hideLoading finds the dialog that
		// showLoading added.
		this.loadingDialogTag = "RouteAnalysisLoadingDialogFragment";
	}

	@Override
	public void navigateToMap(RouteDefinitionForGoogle routeDefinition) {
		// The route definition reaches the map fragment inside the generated arguments bundle.
		RouteAnalysisMapFragmentArgs args = new RouteAnalysisMapFragmentArgs.Builder(routeDefinition).build();
		Bundle bundle = args.toBundle();
		mainNavController.navigateToWithArguments(R.id.action_bottomNavigation_to_routeAnalysisMapFragment, bundle);
	}

	@Override
	public void showLoading() {
		// A new dialog instance is made on each call.
		RouteAnalysisLoadingDialogFragment dialog = new RouteAnalysisLoadingDialogFragment();
		dialogFragmentManager.showDialog(dialog, loadingDialogTag);
	}

	@Override
	public void hideLoading() {
		dialogFragmentManager.dismissByTag(loadingDialogTag);
	}
}
