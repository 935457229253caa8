/*
 * Implements the trip history router with a tab navigator for going back and a fragment dialog
 * helper for the delete error dialog. The constructor checks all three arguments for null but
 * keeps only the bottom navigator and the dialog helper.
 */
package de.mimelix.yubee.view.main.triphistory;

import de.mimelix.yubee.view.common.FragmentDialogHelper;
import de.mimelix.yubee.view.main.triphistory.dialog.TripDeleteErrorDialog;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class TripHistoryRouterImpl implements TripHistoryRouter {

    private final TabNavigator bottomNavController;
    private final FragmentDialogHelper fragmentManager;

    public TripHistoryRouterImpl(TabNavigator mainNavController, TabNavigator bottomNavController, FragmentDialogHelper fragmentManager) {
        Intrinsics.checkParameterIsNotNull(mainNavController, "mainNavController");
        Intrinsics.checkParameterIsNotNull(bottomNavController, "bottomNavController");
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        this.bottomNavController = bottomNavController;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void navigateBack() {
        this.bottomNavController.canNavigateBack();
    }

    @Override
    public void showDeleteErrorDialog() {
        // A new TripDeleteErrorDialog is created on each call. The null argument together with the
        // value 2 leaves the helper's second parameter at its default, so only the dialog itself
        // is supplied.
        FragmentDialogHelper.showDialog$default(this.fragmentManager, new TripDeleteErrorDialog(), null, 2, null);
    }
}
