package de.mimelix.yubee.view.main.triphistory.mode;

/**
 * A mode of the trip history list; it decides what back does.
 */
public interface HistoryMode {
    // True when the mode handled the back press.
    boolean onBackPressed();
}
