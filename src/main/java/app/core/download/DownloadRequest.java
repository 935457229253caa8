/*
 * Immutable description of one download. Downloader names the saved file key + "_" + fileName, so
 * requests with different keys don't overwrite each other's same-named files.
 */
package app.core.download;

/**
 * A file to download: its URL, the file name and type to save it as, and the key it is saved
 * under.
 */
public class DownloadRequest {
    public final String url;
    public final String fileName;
    public final String mimeType;
    public final String key;

    public DownloadRequest(String url, String fileName, String mimeType, String key) {
        this.url = url;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.key = key;
    }
}
