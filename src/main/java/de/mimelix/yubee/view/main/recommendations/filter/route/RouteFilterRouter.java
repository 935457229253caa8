/*
 * Navigation contract for the route filter screen: leaving it, or moving on to the route view with
 * a resource.
 */
package de.mimelix.yubee.view.main.recommendations.filter.route;

import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;

public interface RouteFilterRouter {

    void navigateBack();

    void navigateToRoute(RecommendationsResource resource);
}
