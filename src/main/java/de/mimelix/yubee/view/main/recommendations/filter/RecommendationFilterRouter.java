/*
 * Navigation steps for the filter screen: going back, or moving on to bottom navigation.
 */
package de.mimelix.yubee.view.main.recommendations.filter;

public interface RecommendationFilterRouter {
    void goBack();

    void openBottomNavigation();
}
