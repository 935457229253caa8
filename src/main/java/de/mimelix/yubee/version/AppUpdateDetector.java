package de.mimelix.yubee.version;

import de.mimelix.yubee.userprefs.UserPreferences;

/**
 * The [AppUpdateDetector] checks if there is an update for the App available.
 */
public final class AppUpdateDetector implements UpdateCheck {
    private final UserPreferences settingsService;
    private final AppVersionInfoProvider versionInfoProvider;

    /**
     * Checks whether the version is newer than the stored version. Used to check if an update is available.
     *
     * @param version Version to check.
     * @return Whether the version is newer than the stored version or not.
     */
    private final boolean isNewerThanStored(long version) {
        return version > this.settingsService.getLastVersionCode();
    }

    /**
     * Checks if there is an update available for the app. As the check is performed locally neither a network connection nor any remote
     * service is necessary as all info is already stored locally on the phone.
     *
     * @return True if there is an Update available. False otherwise.
     */
    @Override
    public boolean isUpdateAvailable() {
        // When no info is available, 0 is used. 0 never counts as newer than a stored value of 0
        // or more.
        Long lastUpdateTime = this.versionInfoProvider.getLastUpdateTime();
        long updateTime = lastUpdateTime != null ? lastUpdateTime : 0L;
        // The comparison must happen before the stored value is overwritten. Otherwise it would
        // always compare against itself and return false.
        boolean updateAvailable = this.isNewerThanStored(updateTime);
        // The current time is stored even when it is not newer. When no info is available, the
        // stored value is kept.
        if (lastUpdateTime != null) {
            this.settingsService.setLastVersionCode(updateTime);
        }
        return updateAvailable;
    }

    public AppUpdateDetector(UserPreferences settingsService, AppVersionInfoProvider appVersioningInfoProvider) {
        this.settingsService = settingsService;
        this.versionInfoProvider = appVersioningInfoProvider;
    }
}
