/*
 * Mutable holder of the current HistoryMode. The setter replaces the mode without any transition
 * checks, and the presenter reads its type to tell whether trips are being selected.
 */
package de.mimelix.yubee.view.main.triphistory.mode;

/**
 * Holds the trip history's current mode.
 */
public final class ModeManager {
    private HistoryMode currentMode;

    public ModeManager(HistoryMode initialMode) {
        this.currentMode = initialMode;
    }

    public final HistoryMode getCurrentMode() {
        return currentMode;
    }

    public final void setCurrentMode(HistoryMode mode) {
        this.currentMode = mode;
    }
}
