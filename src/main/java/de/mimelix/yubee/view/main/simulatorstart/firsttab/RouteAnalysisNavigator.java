/*
 * Navigation contract for route analysis: open the map with a route, and show or hide a loading
 * dialog.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab;

import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteDefinitionForGoogle;

public interface RouteAnalysisNavigator {
	void navigateToMap(RouteDefinitionForGoogle routeDefinition);

	void showLoading();

	void hideLoading();
}
