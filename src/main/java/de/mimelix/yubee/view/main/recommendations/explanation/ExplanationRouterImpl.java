/*
 * Implements back navigation for the explanation screen by delegating to the TabNavigator.
 */
package de.mimelix.yubee.view.main.recommendations.explanation;

import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class ExplanationRouterImpl implements ExplanationRouter {
    private final TabNavigator navController;

    public ExplanationRouterImpl(TabNavigator safeRoutingNavController) {
        Intrinsics.checkNotNullParameter(safeRoutingNavController, "safeRoutingNavController");
        this.navController = safeRoutingNavController;
    }

    @Override
    public void goBack() {
        this.navController.canNavigateBack();
    }
}
