/*
 * Implemented by RouteAnalysisMapFragment, the parent that the wait dialog calls back into.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab.dialog;

/**
 * Answers of the route analysis wait dialog: keep waiting or cancel the analysis.
 */
public interface RouteSelectionListener {
    void onContinue();

    void onCancel();
}
