/*
 * Abstraction for opening the bottom navigation screen with a chosen initial tab.
 */
package de.mimelix.yubee.view.main.vehicleselection;

import de.mimelix.yubee.view.navigation.BottomNavigationInitialTab;

public interface BottomNavigationRouter {
    void showBottomNavigation(BottomNavigationInitialTab bottomNavigationInitialTab);
}
