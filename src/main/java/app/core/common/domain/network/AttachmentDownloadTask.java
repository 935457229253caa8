/*
 * Holds an attachment URL and creates an HttpURLConnection to it with a 10 s connect timeout and a
 * 30 s read timeout.
 */
package app.core.common.domain.network;

import app.core.base.context.DeviceContext;
import app.platform.Platform;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the connection of an attachment download: the URL as sent by the server.
 */
public class AttachmentDownloadTask {
    private final String url;

    public AttachmentDownloadTask(DeviceContext context, Platform platform, String url) {
        this.url = url;
    }

    /**
     * openConnection sends nothing; connecting happens when the caller reads the status or a
     * stream. A malformed URL throws MalformedURLException, which is an IOException.
     */
    public HttpURLConnection open() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        return connection;
    }
}
