/*
 * Immutable value that RecordingRunningViewModel builds for the paused and the recording state and
 * publishes as one LiveData item, so the view updates all its parts from a single object.
 */
package de.mimelix.yubee.view.main.recordingrunning;

/**
 * How the recording screen looks while recording or paused: the pause indicator, the status text,
 * the action button's text, whether the clock's colon blinks and whether the map is shown plain.
 */
public final class RecordingRunningButtonState {
    /**
     * Both visibility fields hold View constants, VISIBLE or GONE in the states the view model
     * builds.
     */
    private final int pauseIndicatorVisibility;
    private final int statusTextVisibility;
    /**
     * Null while recording; only the paused state sets a status text.
     */
    private final String statusText;
    private final String buttonText;
    /**
     * True while recording and false while paused, in the states the view model builds.
     */
    private final boolean buttonEnabled;
    private final boolean titleCentered;

    public RecordingRunningButtonState(int pauseIndicatorVisibility, int statusTextVisibility, String statusText, String buttonText, boolean buttonEnabled, boolean titleCentered) {
        this.pauseIndicatorVisibility = pauseIndicatorVisibility;
        this.statusTextVisibility = statusTextVisibility;
        this.statusText = statusText;
        this.buttonText = buttonText;
        this.buttonEnabled = buttonEnabled;
        this.titleCentered = titleCentered;
    }

    public final int getPauseIndicatorVisibility() {
        return pauseIndicatorVisibility;
    }

    public final int getStatusTextVisibility() {
        return statusTextVisibility;
    }

    public final String getStatusText() {
        return statusText;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public final boolean isTitleCentered() {
        return titleCentered;
    }
}
