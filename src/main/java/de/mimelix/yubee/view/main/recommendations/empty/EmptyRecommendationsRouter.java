/*
 * Navigation targets reachable from the empty recommendations screen: the filter and the
 * simulator.
 */
package de.mimelix.yubee.view.main.recommendations.empty;

public interface EmptyRecommendationsRouter {
    void openFilter();

    void openSimulator();
}
