/*
 * Queues each download on one daemon thread, so downloads run one at a time in the order they were
 * started and don't keep the process alive. Each run opens the connection through the
 * AttachmentDownloadTask and copies the body into the FileStore folder in 8 KB chunks. It reports
 * to the DownloadListener from that same thread.
 */
package app.core.download;

import app.core.common.domain.network.AttachmentDownloadTask;
import app.core.files.FileStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads attachments into the SDK's files folder on a background thread, reporting progress in
 * percent when the size is known.
 */
public class Downloader {

    private final FileStore fileStore;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "HS-download");
        thread.setDaemon(true);
        return thread;
    });

    public Downloader(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public void startDownload(final DownloadRequest request, DownloadPolicy.Mode mode, final AttachmentDownloadTask task, final DownloadListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Example: key "7" and fileName "a.png" are saved as 7_a.png; an existing file
                // with that name is overwritten.
                File target = new File(fileStore.getDirectory(), request.key + "_" + request.fileName);
                try {
                    HttpURLConnection connection = task.open();
                    int status = connection.getResponseCode();
                    // A status of 400 or above ends the run before any file is opened, and the
                    // status is passed to onFailure.
                    if (status >= 400) {
                        listener.onFailure(request.fileName, status);
                        return;
                    }
                    // getContentLengthLong gives -1 when the length is unknown; then, as with 0,
                    // there are no progress callbacks, only the final onSuccess.
                    long total = connection.getContentLengthLong();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // Example: 4096 of 8192 bytes gives 50. Multiplying before
                                // dividing keeps whole percents instead of truncating to 0.
                                listener.onProgressChange(request.fileName, (int) (done * 100 / total));
                            }
                        }
                    }
                    listener.onSuccess(request.fileName, target.getAbsolutePath(), request.mimeType);
                } catch (IOException e) {
                    // Removes a partly written file. The failure reports response 0 because no
                    // HTTP status applies.
                    target.delete();
                    listener.onFailure(request.fileName, 0);
                }
            }
        });
    }
}
