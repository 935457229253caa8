/*
 * Navigation contract of the trip history: go back, or show the delete error dialog.
 */
package de.mimelix.yubee.view.main.triphistory;

public interface TripHistoryRouter {

    void navigateBack();

    void showDeleteErrorDialog();
}
