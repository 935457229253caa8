/*
 * Immutable value the view model posts for each slide change: the pager moves to the position, and
 * the button shows the string resource buttonTextId.
 */
package de.mimelix.yubee.view.start.onboarding.tour;

/**
 * The slide the tour shows and the label of its button.
 */
public final class TourData {
    private final int position;
    private final int buttonTextId;

    public TourData(int position, int buttonTextId) {
        this.position = position;
        this.buttonTextId = buttonTextId;
    }

    public final int getPosition() {
        return position;
    }

    public final int getButtonTextId() {
        return buttonTextId;
    }
}
