package de.mimelix.yubee.view.common.blur;

import android.view.View;

// Swallows clicks so they do not reach the views beneath the blur.
final class NoOpClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every overlay.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
