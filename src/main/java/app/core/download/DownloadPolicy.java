/*
 * A non-instantiable holder of the Mode enum; EXTERNAL_ONLY is its only mode.
 */
package app.core.download;

/**
 * Where downloads are saved.
 */
public final class DownloadPolicy {

    public enum Mode {
        /**
         * In the SDK's files folder, where other apps can be granted access.
         */
        EXTERNAL_ONLY
    }

    private DownloadPolicy() {
    }
}
