package de.mimelix.yubee.view.main.triphistory.dialog;

import de.mimelix.yubee.view.common.alert.UnknownErrorDialog;

/**
 * Tells that a trip could not be deleted.
 */
public final class TripDeleteErrorDialog extends UnknownErrorDialog {
}
