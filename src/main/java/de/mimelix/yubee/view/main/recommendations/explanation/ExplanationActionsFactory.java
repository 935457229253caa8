/*
 * Builds ExplanationActions on top of a router. The router's TabNavigator is tied to the given
 * NavController, the explanation fragment's destination id and a fresh Debouncer over the system
 * clock. Each call creates a new, independent chain.
 */
package de.mimelix.yubee.view.main.recommendations.explanation;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class ExplanationActionsFactory {
    public final ExplanationActions createExplanationActions(NavController navigationController) {
        Intrinsics.checkNotNullParameter(navigationController, "navigationController");
        return new ExplanationActions(new ExplanationRouterImpl(new TabNavigator(navigationController, R.id.rankingAndConsumptionExplanationFragment, new Debouncer(new SystemClockWrapper()))));
    }
}
