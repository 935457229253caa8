/*
 * Static helpers for checking paths and turning byte counts into short text.
 */
package app.core.common.util;

import java.io.File;
import java.util.Locale;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean fileExists(String path) {
        // A null path counts as missing instead of throwing.
        return path != null && new File(path).exists();
    }

    /**
     * The file, or null when the path is empty or nothing is there.
     */
    public static File getFileIfExists(String path) {
        return fileExists(path) ? new File(path) : null;
    }

    /**
     * Bytes as text: "512 B", "1.5 KB", "2.0 MB".
     */
    public static String formatSize(long bytes) {
        // Uses 1024-based units: 1536 bytes gives "1.5 KB". Locale.US keeps the decimal separator
        // a dot.
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0));
    }
}
