package de.mimelix.yubee.view.common.button;

import android.view.View;

import de.mimelix.beelectric.R;

/**
 * This is a specific implementation of the {@link ButtonStyle}
 * This describes the dimmed, disabled state of a button
 */
public final class DimmedButtonStyle implements ButtonStyle {

    @Override
    public float getAlpha() {
        // Half opacity marks the button as dimmed while the orange background stays the same as
        // the enabled style.
        return 0.5F;
    }

    @Override
    public int getTextColor() {
        return R.color.white;
    }

    @Override
    public int getVisibility() {
        // Every shown style returns GONE here, so this value does not set whether the button is
        // drawn.
        return View.GONE;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.orange;
    }

    @Override
    public boolean isEnabled() {
        // Disabled, so taps do nothing even though the button is still drawn.
        return false;
    }
}
