/*
 * Downloads an image inside a task started through the DeviceContext and reports the result to the
 * callback from inside that task. The file name comes from the URL's hash, so the same URL always
 * writes the same file. With shouldCache and an existing local copy, the request is made
 * conditional on that copy's modification time.
 */
package app.core.common.image;

import app.core.base.context.DeviceContext;
import app.core.common.error.ErrorKind;
import app.platform.Platform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads images of the chat config and avatars into the SDK's files folder, in the background.
 */
public final class ImageLoader {

    public interface Callback {
        void onSuccess(String url, String localPath, String localFileUri, String imageKey);

        void onError(String url, int errorCode, String imageKey);
    }

    private ImageLoader() {
    }

    /**
     * Never makes a conditional request, because shouldCache is false and the existing path is
     * empty.
     */
    public static void load(Platform platform, DeviceContext context, String url, String imageKey, Callback callback) {
        fetch(platform, context, false, url, imageKey, "", callback);
    }

    /**
     * With a stored copy and caching on, the server is asked whether the image changed since that
     * copy; an unchanged image is reported as FILE_NOT_MODIFIED.
     */
    public static void fetch(final Platform platform, final DeviceContext context, final boolean shouldCache, final String url,
                             final String imageKey, final String existingPath, final Callback callback) {
        context.runAsync(new app.core.common.domain.AsyncTask2() {
            @Override
            public void execute() {
                // A URL whose hashCode is 255 maps to img_ff in the store's directory; URLs with
                // equal hashes share a file.
                File target = new File(context.getFileStore().getDirectory(), "img_" + Integer.toHexString(url.hashCode()));
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    File existing = existingPath == null || existingPath.isEmpty() ? null : new File(existingPath);
                    if (shouldCache && existing != null && existing.exists()) {
                        // If-Modified-Since comes from the file's lastModified, so an unchanged
                        // image can be answered with 304.
                        connection.setIfModifiedSince(existing.lastModified());
                    }
                    int status = connection.getResponseCode();
                    if (status == HttpURLConnection.HTTP_NOT_MODIFIED) {
                        // A 304 goes to onError with code 304, not to onSuccess, and the target
                        // file is not touched.
                        callback.onError(url, ErrorKind.FILE_NOT_MODIFIED.intValue(), imageKey);
                        return;
                    }
                    if (status >= 400) {
                        // Other HTTP failures pass the raw status as errorCode, for example 404.
                        callback.onError(url, status, imageKey);
                        return;
                    }
                    // Streams the body straight into the target file, replacing any earlier
                    // content.
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    callback.onSuccess(url, target.getAbsolutePath(), "file://" + target.getAbsolutePath(), imageKey);
                } catch (IOException e) {
                    // Any IOException, including a failed write, is reported with code 1.
                    callback.onError(url, ErrorKind.NETWORK.intValue(), imageKey);
                }
            }
        });
    }
}
