/*
 * RadioGroup that builds its buttons from a string-array resource looked up by name. Each button
 * gets a fixed font, margins and a black button tint.
 */
package de.mimelix.yubee.view.common.radiogroup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.format.DensityConverter;
import de.mimelix.yubee.resources.ResourceProvider;

public final class CustomRadioGroup extends RadioGroup {

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void addOption(Context context, String option) {
        RadioButton button = new RadioButton(context);
        button.setTypeface(ResourceProvider.Companion.getInstance().getTypeface(R.font.dinnextrdforyelloregular));
        button.setText(option);
        button.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Margins are given in dp (8 left, 11 top) and converted to pixels for the current
        // density.
        params.leftMargin = DensityConverter.Companion.dpToPxInt(8);
        params.topMargin = DensityConverter.Companion.dpToPxInt(11);
        button.setLayoutParams(params);

        // RTL layout direction puts the button indicator on the other side of the text.
        // TEXT_ALIGNMENT_TEXT_START still aligns the text by the text's own direction.
        button.setLayoutDirection(LAYOUT_DIRECTION_RTL);

        ColorStateList colorStateList = ColorStateList.valueOf(0xFF000000);
        button.setButtonTintList(colorStateList);
        addView(button);
    }

    public void setCustomRadioGroupOptions(String options) {
        // getIdentifier returns 0 when no array has that name, and getStringArray then throws
        // Resources.NotFoundException. Each call appends buttons and keeps the existing ones.
        int resId = getResources().getIdentifier(options, "array", getContext().getPackageName());
        String[] array = getResources().getStringArray(resId);
        for (String option : array) {
            addOption(getContext(), option);
        }
    }
}
