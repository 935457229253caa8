package de.mimelix.yubee.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import de.mimelix.yubee.resources.ContextProvider;

import timber.log.Timber;

/**
 * The AppVersionInfoProvider is the central "interface" to app version information. It is used by the
 * [AppUpdateDetector] to help determine if the app has been updated.
 */
public final class AppVersionInfoProvider {
    /**
     * Retrieves the [PackageInfo] corresponding to the current App.
     *
     * @return PackageInfo corresponding to the App or null if the PackageInfo could not be retrieved.
     */
    private final PackageInfo readPackageInfo() {
        // Stays null when there is no activity context or no package manager, so callers get null
        // rather than an exception.
        PackageInfo result = null;
        try {
            Context context = ContextProvider.Companion.getInstance().getActivityContext();
            if (context != null) {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    // Flags 0 asks for the basic package info only, which is enough for
                    // lastUpdateTime and versionName.
                    result = pm.getPackageInfo(context.getPackageName(), 0);
                }
            }
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("could not retrieve Version");
            return null;
        }
    }

    /**
     * Retrieves the time of the last update of the current App.
     *
     * @return Time of the last update of the current App. Null if the version information could not be retrieved.
     */
    public final Long getLastUpdateTime() {
        PackageInfo info = this.readPackageInfo();
        // lastUpdateTime is boxed into a Long, so a null result means the info was not available.
        return info != null ? info.lastUpdateTime : null;
    }

    /**
     * Retrieves the human readable version name of the current App.
     *
     * @return Human readable version name of the current App. Null if the version information could not be retrieved.
     */
    public final String getVersionName() {
        PackageInfo info = this.readPackageInfo();
        return info != null ? info.versionName : null;
    }
}
