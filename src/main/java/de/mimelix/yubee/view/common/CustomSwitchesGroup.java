/*
 * Fills a LinearLayout with Switch views whose labels come from a string-array resource named at
 * runtime. setSwitches looks up the array by name and calls addSwitch for each entry in order.
 * Every switch gets the same font, margins and tints. Switches are only ever added, never removed,
 * so calling setSwitches twice appends a second set.
 */
package de.mimelix.yubee.view.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;

import de.mimelix.beelectric.R;

import de.mimelix.yubee.format.DensityConverter;
import de.mimelix.yubee.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CustomSwitchesGroup extends LinearLayout {
    public CustomSwitchesGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    private final void addSwitch(Context context, String label) {
        Switch switchView = new Switch(context);
        switchView.setTypeface(ResourceProvider.Companion.getInstance().getTypeface(R.font.dinnextrdforyelloregular));
        switchView.setText(label);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -2);
        // Margins are given in dp and converted to pixels for the current screen density.
        layoutParams.leftMargin = DensityConverter.Companion.dpToPxInt(8);
        layoutParams.topMargin = DensityConverter.Companion.dpToPxInt(11);
        switchView.setLayoutParams(layoutParams);
        // ColorStateList uses the first state set that matches the view's state. The empty set
        // last acts as the fallback for any state the earlier sets do not match.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-16842910}, new int[]{16842912}, new int[0]}, new int[]{-1, -16777216, -1});
        // All three entries are the same color, so the track tint looks identical in every state.
        ColorStateList colorStateList2 = new ColorStateList(new int[][]{new int[]{-16842910}, new int[]{16842912}, new int[0]}, new int[]{-16777216, -16777216, -16777216});
        switchView.getThumbDrawable().setTintList(colorStateList);
        switchView.getTrackDrawable().setTintList(colorStateList2);
        addView(switchView);
    }

    public final void setSwitches(String switches) {
        Intrinsics.checkNotNullParameter(switches, "switches");
        // getIdentifier returns 0 when no array resource has this name, and getStringArray then
        // throws Resources.NotFoundException.
        int identifier = getResources().getIdentifier(switches, "array", getContext().getPackageName());
        for (String str : getResources().getStringArray(identifier)) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Intrinsics.checkNotNullExpressionValue(str, "it");
            addSwitch(context, str);
        }
    }
}
