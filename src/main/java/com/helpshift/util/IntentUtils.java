/*
 * Builds an ACTION_VIEW intent for a local file with the given mime type.
 */
package com.helpshift.util;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Intents for opening files with another app.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * The file goes out as a content uri of the app's file provider, which the viewing app may
     * read; a file uri would expose the path, which Android refuses from N on.
     */
    public static Intent createViewIntent(Context context, File file, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".helpshift.fileprovider". A file provider with
        // that authority must be declared for the app and must cover the file's directory, or
        // getUriForFile throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".helpshift.fileprovider", file), mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
