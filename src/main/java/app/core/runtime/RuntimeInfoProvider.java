/*
 * Builds a fresh RuntimeInfo from Android's Build release string and model on every call; it
 * cannot be instantiated.
 */
package app.core.runtime;

import android.os.Build;

/**
 * The runtime info of this device.
 */
public final class RuntimeInfoProvider {

    private RuntimeInfoProvider() {
    }

    public static RuntimeInfo get() {
        return new RuntimeInfo(Build.VERSION.RELEASE, Build.MODEL);
    }
}
