/*
 * Joins a timer stream to a listener that can be set at any time: observeNotificationCount maps
 * each tick to the current unread count and calls publish as a side effect. Polling runs only
 * while something is subscribed.
 */
package de.mimelix.yubee.helpshift;

import android.view.View;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Polls the unread support count while subscribed and hands each result to the badge listener.
 */
public final class NotificationBadgePoller {
    private static final long POLL_INTERVAL_SECONDS = 30;

    private final HelpshiftNotificationCount notificationCount;
    /**
     * Null until set, and while it is null publishing does nothing; it is read anew on every poll.
     */
    private Function1<? super BadgeVisibilityAndCount, Unit> badgeListener;

    public NotificationBadgePoller(HelpshiftNotificationCount notificationCount) {
        Intrinsics.checkNotNullParameter(notificationCount, "notificationCount");
        this.notificationCount = notificationCount;
    }

    public final void setBadgeListener(Function1<? super BadgeVisibilityAndCount, Unit> badgeListener) {
        this.badgeListener = badgeListener;
    }

    // The first poll runs at once; the values go to the badge listener, the stream only drives the polling.
    public final Observable<Integer> observeNotificationCount() {
        // Observable.interval emits on RxJava's computation scheduler by default, so the count
        // fetch and the listener run on that scheduler's thread, not the main thread.
        return Observable.interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .map(tick -> notificationCount.getCount())
                .doOnNext(this::publish);
    }

    private void publish(int count) {
        Function1<? super BadgeVisibilityAndCount, Unit> listener = this.badgeListener;
        if (listener != null) {
            // A count of 3 gives VISIBLE and "3"; a count of 0 hides the badge with GONE yet still
            // passes "0" as its text.
            listener.invoke(new BadgeVisibilityAndCount(count > 0 ? View.VISIBLE : View.GONE, String.valueOf(count)));
        }
    }
}
