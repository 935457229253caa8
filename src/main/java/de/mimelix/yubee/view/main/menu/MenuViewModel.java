/*
 * Holds the menu's state and actions for data binding. The constructor seeds toggle and badge
 * LiveData from UserPreferences and routes Helpshift badge updates into helpshiftState through
 * LiveDataPostFunction. subscribeToHelpshiftBadge starts the poller's stream, and the inherited
 * clearDisposables ends it. The tracking and newsletter toggles write preferences and raise the
 * restart badge when the value changes, while the open calls delegate to MenuRouter.
 */
package de.mimelix.yubee.view.main.menu;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.format.DateFormatter;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.helpshift.BadgeVisibilityAndCount;
import de.mimelix.yubee.helpshift.NotificationBadgePoller;
import de.mimelix.yubee.view.common.DisposableHost;

import io.reactivex.disposables.Disposable;

/**
 * Controls the state of the associated [MenuFragment]
 */
public final class MenuViewModel extends DisposableHost {
    private final MenuRouter router;
    private final UserPreferences settings;
    private final DateFormatter dateFormatter;
    private final ResourceProvider resourceProvider;
    private final PackageInfo packageInfo;
    private final NotificationBadgePoller helpshiftBadgeUpdater;
    private final TrackingDispatcher tracker;
    private final MutableLiveData<Boolean> notificationsEnabled;
    private final MutableLiveData<Boolean> trackingEnabled;
    private final MutableLiveData<Boolean> newsletterEnabled;
    private final MutableLiveData<Integer> badgeVisibility;
    private final MutableLiveData<BadgeVisibilityAndCount> helpshiftState;

    // The badge shows while a restart is pending
    private final int computeBadgeVisibility() {
        return this.settings.isAppNeedsRestart() ? View.VISIBLE : View.GONE;
    }

    /**
     * Shows the badge at once and persists the restart flag, so a view model built later also
     * starts with the badge visible through computeBadgeVisibility.
     */
    private final void markSettingsChanged() {
        this.badgeVisibility.postValue(View.VISIBLE);
        this.settings.setAppNeedsRestart(true);
    }

    public final LiveData<Boolean> getTrackingEnabled() {
        return this.trackingEnabled;
    }

    public final LiveData<Integer> getBadgeVisibility() {
        return this.badgeVisibility;
    }

    public final LiveData<Boolean> getNewsletterEnabled() {
        return this.newsletterEnabled;
    }

    public final LiveData<Boolean> getNotificationsEnabled() {
        return this.notificationsEnabled;
    }

    public final LiveData<BadgeVisibilityAndCount> getHelpshiftState() {
        return this.helpshiftState;
    }

    /**
     * Joins the version string resource, versionName, the space resource and lastUpdateTime
     * formatted by formatDate, with its second parameter left at its default. For versionName 2.3
     * the result is the version string, then 2.3, then the space string, then the date. Returns an
     * empty string when no package info was loaded.
     */
    public final String getVersionText() {
        PackageInfo info = this.packageInfo;
        if (info != null) {
            String versionName = info.versionName;
            String updateDate = DateFormatter.formatDate$default(this.dateFormatter, info.lastUpdateTime, null, 2, null);
            return this.resourceProvider.getString(R.string.version) + versionName + this.resourceProvider.getString(R.string.space) + updateDate;
        }

        return "";
    }

    public final void subscribeToHelpshiftBadge() {
        // subscribe gets no callbacks, so nothing here handles the emitted counts; badge values
        // reach helpshiftState only through the listener set in the constructor. The disposable is
        // stored so clearDisposables can stop the stream, and each call adds another subscription.
        Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(this.helpshiftBadgeUpdater.observeNotificationCount()).subscribe();
        this.addDisposable(disposable);
    }

    public final void setTrackingEnabled(boolean enabled) {
        // Compares with the stored Adjust setting, not the LiveData, so a toggle to the current
        // value does nothing; a real change raises the restart badge before writing the new value.
        if (enabled != this.settings.isAdjustEnabled()) {
            this.markSettingsChanged();
            this.settings.setAdjustEnabled(enabled);
        }

    }

    public final void setNewsletterEnabled(boolean enabled) {
        // Same rule as setTrackingEnabled, applied to the Crashlytics setting.
        if (enabled != this.settings.isCrashlyticsEnabled()) {
            this.markSettingsChanged();
            this.settings.setCrashlyticsEnabled(enabled);
        }

    }

    public final void setNotificationsEnabled(boolean enabled) {
        // Written straight through, with no comparison and no restart badge.
        this.settings.setGpsNotificationEnabled(enabled);
    }

    public final void trackSettingsOpened() {
        this.tracker.trackScreen(ScreenName.SETTINGS_MAIN);
    }

    public final void openSupportChat() {
        // The router may skip opening the help center, but the screen is tracked either way.
        this.router.openHelpshift();
        this.tracker.trackScreen(ScreenName.SETTINGS_SUPPORTCHAT);
    }

    public final void openImprint() {
        this.router.openImprint();
    }

    public final void openLicenses() {
        this.router.openLicenses();
    }

    public final void openPrivacyPolicy() {
        this.router.openPrivacyPolicy();
    }

    public final void openTermsOfUse() {
        this.router.openTermsOfUse();
    }

    public final void openVersionHistory() {
        this.router.openVersionHistory();
    }

    public MenuViewModel(MenuRouter menuRouter, UserPreferences settings, DateFormatter dateFormatter, ResourceProvider resourceProvider, PackageInfo packageInfo, NotificationBadgePoller helpshiftBadgeUpdater, TrackingDispatcher tracker) {
        super();
        this.router = menuRouter;
        this.settings = settings;
        this.dateFormatter = dateFormatter;
        this.resourceProvider = resourceProvider;
        this.packageInfo = packageInfo;
        this.helpshiftBadgeUpdater = helpshiftBadgeUpdater;
        this.tracker = tracker;
        this.notificationsEnabled = new MutableLiveData<>();
        this.trackingEnabled = new MutableLiveData<>();
        this.newsletterEnabled = new MutableLiveData<>();
        this.badgeVisibility = new MutableLiveData<>();
        this.helpshiftState = new MutableLiveData<>();
        // setValue fills the initial values synchronously, which LiveData allows only on the main
        // thread; later changes use postValue.
        this.notificationsEnabled.setValue(this.settings.isGpsNotificationEnabled());
        this.trackingEnabled.setValue(this.settings.isAdjustEnabled());
        this.newsletterEnabled.setValue(this.settings.isCrashlyticsEnabled());
        this.badgeVisibility.setValue(this.computeBadgeVisibility());
        // Hands the poller a function that posts every reported state to helpshiftState.
        this.helpshiftBadgeUpdater.setBadgeListener(new LiveDataPostFunction(this.helpshiftState));
    }
}
