package de.mimelix.yubee.view.common.button;

import android.view.View;

import de.mimelix.beelectric.R;

/**
 * This is a specific implementation of the {@link ButtonStyle}
 * This describes the disabled state of a button
 */
public final class GreyButtonStyle implements ButtonStyle {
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
        return View.GONE;
    }

    @Override
    public int getBackgroundColor() {
        // A grey background, unlike the dimmed style, which keeps orange at half alpha.
        return R.color.lighterGrey7;
    }

    @Override
    public boolean isEnabled() {
        // Disabled at full opacity; the grey color alone shows the state.
        return false;
    }
}
