/*
 * Exposes notification badge state to the bottom navigation. At construction the poller gets a
 * listener that posts each badge value into badgeLiveData. refreshBadge starts a poll whose
 * results reach the LiveData only through that listener.
 */
package de.mimelix.yubee.view.main.bottomnavigation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.helpshift.BadgeVisibilityAndCount;
import de.mimelix.yubee.helpshift.NotificationBadgePoller;
import de.mimelix.yubee.view.common.DisposableHost;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationViewModel extends DisposableHost {
    private final MutableLiveData<BadgeVisibilityAndCount> badgeLiveData;
    private final NotificationBadgePoller badgeUpdater;

    public BottomNavigationViewModel(NotificationBadgePoller notificationBadgePoller) {
        Intrinsics.checkNotNullParameter(notificationBadgePoller, "helpshiftBadgeUpdater");
        this.badgeLiveData = new MutableLiveData<>();
        this.badgeUpdater = notificationBadgePoller;
        // The listener is set here, before any refreshBadge call can run, so every poll started
        // later reports into badgeLiveData.
        notificationBadgePoller.setBadgeListener(new BadgeObserver(this.badgeLiveData));
    }

    public final LiveData<BadgeVisibilityAndCount> getBadgeLiveData() {
        return this.badgeLiveData;
    }

    public final void refreshBadge() {
        // subscribe() with no consumers ignores the emitted items at this call site. Each call
        // adds another subscription to the DisposableHost.
        Disposable subscribe = RxSchedulers.transformers.applyObservableSchedulers(this.badgeUpdater.observeNotificationCount()).subscribe();
        Intrinsics.checkNotNullExpressionValue(subscribe, "RxSubscriber.defaultObse…             .subscribe()");
        addDisposable(subscribe);
    }
}
