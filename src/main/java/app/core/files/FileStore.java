/*
 * getDirectory resolves the folder on every call and creates it with mkdirs when missing, so
 * callers can write into it directly.
 */
package app.core.files;

import android.content.Context;

import java.io.File;

/**
 * The SDK's folder for attachments and images, inside the app's files folder.
 */
public class FileStore {
    private final Context context;

    public FileStore(Context context) {
        this.context = context;
    }

    public File getDirectory() {
        File directory = new File(context.getFilesDir(), "helpshift");
        directory.mkdirs();
        return directory;
    }
}
