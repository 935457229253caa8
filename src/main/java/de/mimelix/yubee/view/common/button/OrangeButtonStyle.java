package de.mimelix.yubee.view.common.button;

import android.view.View;

import de.mimelix.beelectric.R;

/**
 * This is a specific implementation of the {@link ButtonStyle}
 * This describes the enabled state of a button
 */
public final class OrangeButtonStyle implements ButtonStyle {

    @Override
    public float getAlpha() {
        return 1F;
    }

    @Override
    public int getTextColor() {
        return R.color.white;
    }

    @Override
    public int getVisibility() {
        // Returns GONE like the other styles, so enabling does not make anything visible through
        // this value.
        return View.GONE;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.orange;
    }

    @Override
    public boolean isEnabled() {
        // The only style shown that enables the button.
        return true;
    }
}
