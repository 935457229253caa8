/*
 * Holds the single navigation argument of the route map and converts it to and from a Bundle under
 * the key routeDefinition; fromBundle and toBundle use the same key, so a round trip keeps the
 * value.
 */
package de.mimelix.yubee.view.main.routeanalysismap;

import android.os.Bundle;

import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteDefinitionForGoogle;

/**
 * Navigation arguments of the route map: the route to show, under "routeDefinition" (required).
 */
public class RouteAnalysisMapFragmentArgs {
    private final RouteDefinitionForGoogle routeDefinition;

    public static class Builder {
        private final RouteDefinitionForGoogle routeDefinition;

        public Builder(RouteDefinitionForGoogle routeDefinition) {
            this.routeDefinition = routeDefinition;
        }

        public RouteAnalysisMapFragmentArgs build() {
            return new RouteAnalysisMapFragmentArgs(routeDefinition);
        }
    }

    private RouteAnalysisMapFragmentArgs(RouteDefinitionForGoogle routeDefinition) {
        this.routeDefinition = routeDefinition;
    }

    public static RouteAnalysisMapFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader so the app's Parcelable class can be unmarshalled from the bundle.
        bundle.setClassLoader(RouteAnalysisMapFragmentArgs.class.getClassLoader());
        // Only an absent key is rejected; a key stored with a null value passes and yields a null
        // routeDefinition.
        if (!bundle.containsKey("routeDefinition")) {
            throw new IllegalArgumentException("Required argument \"routeDefinition\" is missing and does not have an android:defaultValue");
        }
        return new RouteAnalysisMapFragmentArgs((RouteDefinitionForGoogle) bundle.getParcelable("routeDefinition"));
    }

    public RouteDefinitionForGoogle getRouteDefinition() {
        return routeDefinition;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("routeDefinition", routeDefinition);
        return bundle;
    }
}
