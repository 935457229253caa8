package de.mimelix.yubee.view.common.button;

/**
 * This is an interface for button styles
 */
public interface ButtonStyle {

    /**
     * Alpha value used to dim the button
     */
    float getAlpha();

    /**
     * The color of the text in this button
     *
     * @return a ColorRes Int, to get the Color in the view layer.
     */
    int getTextColor();

    /**
     * Visibility of the button
     */
    int getVisibility();

    /**
     * The color of the background of this button
     *
     * @return a ColorRes Int, to get the Color in the view layer.
     */
    int getBackgroundColor();

    /**
     * Indication if the button is enabled or not
     */
    boolean isEnabled();
}
