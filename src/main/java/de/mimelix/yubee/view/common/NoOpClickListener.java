/*
 * Does nothing when a dialog button is clicked. The shared INSTANCE gives a button that only
 * closes the dialog.
 */
package de.mimelix.yubee.view.common;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    NoOpClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
