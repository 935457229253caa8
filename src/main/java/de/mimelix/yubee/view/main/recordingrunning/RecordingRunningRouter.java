/*
 * Navigation and dialog contract of the recording screen, implemented by
 * RecordingRunningNavigator.
 */
package de.mimelix.yubee.view.main.recordingrunning;

/**
 * Where the recording screen and its dialogs lead.
 */
public interface RecordingRunningRouter {
    // Opens the finish dialog, offering resume when the recording is paused.
    void navigateBack(boolean paused);

    /**
     * In RecordingRunningNavigator this reopens the same finish dialog as navigateBack.
     */
    void backToRecording(boolean paused);

    void navigateToMain();

    void close();

    // No trip is tracked any more: tells the user the trip is empty.
    void closeRecording();

    void showProgress();

    void hideProgress();

    void showSaveError();

    void showUploadFinished();

    void showDeleteDialog();
}
