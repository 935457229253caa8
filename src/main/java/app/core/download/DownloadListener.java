/*
 * Downloader calls these on its background thread; a failure's response is the HTTP status, or 0
 * for an I/O error.
 */
package app.core.download;

/**
 * Progress and outcome of a download; progress is in percent.
 */
public interface DownloadListener {
    void onFailure(String fileName, int response);

    void onSuccess(String fileName, String path, String mimeType);

    void onProgressChange(String fileName, int progress);
}
