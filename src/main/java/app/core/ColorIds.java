/*
 * Pairs each name with the value of the same-named R field; hs__chatBubbleAdminBackgroundColor and
 * hs__errorTextColor repeat AttrIds entries with equal values.
 */
package app.core;

/**
 * Colour identifiers of the support screens: theme attributes resolved against the theme, aliasing R.attr, and one colour resource, aliasing R.color.
 */
public final class ColorIds {
    public static final int colorAccent = R.attr.colorAccent;
    public static final int hs__adminFaqSuggestionArrowColor = R.attr.hs__adminFaqSuggestionArrowColor;
    public static final int hs__chatBubbleAdminBackgroundColor = R.attr.hs__chatBubbleAdminBackgroundColor;
    public static final int hs__chatBubbleMediaBackgroundColor = R.attr.hs__chatBubbleMediaBackgroundColor;
    /**
     * Unlike the other fields this comes from R.color, so it must not be resolved as a theme
     * attribute.
     */
    public static final int hs__color_40000000 = R.color.hs__color_40000000;
    public static final int hs__contentSeparatorColor = R.attr.hs__contentSeparatorColor;
    public static final int hs__errorTextColor = R.attr.hs__errorTextColor;
    public static final int hs__footerPromptBackground = R.attr.hs__footerPromptBackground;
}
