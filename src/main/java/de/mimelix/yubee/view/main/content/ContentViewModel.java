/*
 * Drives the magazine tab's screen state through LiveData: the post list, a loading indicator, the
 * refresh flag and the no-connection view. loadOfflinePosts fills the list at once from local
 * storage. loadPosts, also reached through openMagazine and the retry action, subscribes to the
 * service and replaces the list on each success. toViewData maps every result to card data and
 * highlights the first post. On failure the no-connection view appears only when no list is on
 * screen.
 */
package de.mimelix.yubee.view.main.content;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.app.data.MagazineService;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.data.magazine.MagazinePost;
import de.mimelix.yubee.magazine.data.MagazinePostRepository;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.banner.ActionBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Magazine tab: shows the posts kept from the last load at once, then the latest ones from the
 * backend. Without a connection and without kept posts the no-connection view offers a retry.
 */
public final class ContentViewModel extends DisposableHost {
    /**
     * These equal View.VISIBLE and View.GONE, so the LiveData values can feed a view's visibility
     * directly.
     */
    private static final int VISIBLE = 0;
    private static final int GONE = 8;

    private final MagazineService magazineService;
    private final MagazinePostRepository offlinePosts;
    private final ContentArticleListener articleListener;
    private final ResourceProvider resourceProvider;
    private final TrackingDispatcher tracker;
    private final MutableLiveData<List<MagazinePostViewData>> posts = new MutableLiveData<>();
    /**
     * Starts hidden; loadPosts shows it only when no list is on screen yet.
     */
    private final MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>(GONE);
    /**
     * This class only ever sets it to false, ending a refresh when a load completes or fails.
     */
    private final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> noConnectionVisibility = new MutableLiveData<>(GONE);
    private final ActionBanner headerBanner = new ActionBanner.Builder(R.string.magazine_introduction_title).build();
    private final RetryAction retryAction;

    public ContentViewModel(MagazineService magazineService, MagazinePostRepository offlinePosts, ContentArticleListener articleListener,
                            ResourceProvider resourceProvider, TrackingDispatcher tracker) {
        Intrinsics.checkNotNullParameter(magazineService, "magazineService");
        Intrinsics.checkNotNullParameter(offlinePosts, "offlinePosts");
        Intrinsics.checkNotNullParameter(articleListener, "articleListener");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.magazineService = magazineService;
        this.offlinePosts = offlinePosts;
        this.articleListener = articleListener;
        this.resourceProvider = resourceProvider;
        this.tracker = tracker;
        // Retry goes through loadPosts, so it also hides the no-connection view before loading
        // again.
        this.retryAction = new RetryAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                loadPosts();
                return Unit.INSTANCE;
            }
        });
    }

    public final LiveData<List<MagazinePostViewData>> getPosts() {
        return this.posts;
    }

    public final LiveData<Integer> getLoadingVisibility() {
        return this.loadingVisibility;
    }

    public final LiveData<Boolean> getRefreshing() {
        return this.refreshing;
    }

    public final LiveData<Integer> getNoConnectionVisibility() {
        return this.noConnectionVisibility;
    }

    public final ActionBanner getHeaderBanner() {
        return this.headerBanner;
    }

    public final RetryAction getRetryAction() {
        return this.retryAction;
    }

    private boolean hasPosts() {
        // Counts an empty list like no list, so an empty response still lets the loading and
        // no-connection views appear.
        List<MagazinePostViewData> shown = this.posts.getValue();
        return shown != null && !shown.isEmpty();
    }

    /**
     * Shows the posts kept from the last load, if there are any.
     */
    public final void loadOfflinePosts() {
        List<MagazinePost> stored = this.offlinePosts.getPosts();
        // Leaves the current value alone when storage is empty, so an empty store never replaces a
        // list already shown.
        if (!stored.isEmpty()) {
            this.posts.setValue(toViewData(stored));
        }
    }

    /**
     * Loads the latest posts. The loading indicator shows only while the list is empty; a pull to
     * refresh shows its own spinner.
     */
    public final void loadPosts() {
        // setValue changes the value on the calling thread, so loadPosts must be called on the
        // main thread; the callbacks below use postValue instead.
        this.noConnectionVisibility.setValue(GONE);
        if (!hasPosts()) {
            this.loadingVisibility.setValue(VISIBLE);
        }
        // Every call adds a new subscription; each emission replaces the whole list and ends both
        // indicators.
        addDisposable(RxSchedulers.transformers.applyObservableSchedulers(this.magazineService.getPosts()).subscribe(loaded -> {
            this.posts.postValue(toViewData(loaded));
            this.loadingVisibility.postValue(GONE);
            this.refreshing.postValue(false);
        }, error -> {
            this.loadingVisibility.postValue(GONE);
            this.refreshing.postValue(false);
            // An earlier list stays on screen after a failure; only an empty screen shows the
            // no-connection view.
            if (!hasPosts()) {
                this.noConnectionVisibility.postValue(VISIBLE);
            }
        }));
    }

    /**
     * The tab was opened: it is tracked and the posts are brought up to date.
     */
    public final void openMagazine() {
        this.tracker.trackScreen(ScreenName.MAGAZINE_MAIN);
        loadPosts();
    }

    private List<MagazinePostViewData> toViewData(List<MagazinePost> magazinePosts) {
        // Keeps the input order; an empty input gives an empty list.
        List<MagazinePostViewData> viewData = new ArrayList<>(magazinePosts.size());
        for (MagazinePost post : magazinePosts) {
            // The newest post comes first and is the teaser.
            boolean teaser = viewData.isEmpty();
            // The first row gets orange, all later rows grey.
            int color = this.resourceProvider.getColor(teaser ? R.color.orange : R.color.grey);
            viewData.add(new MagazinePostViewData(post.getId(), formatDate(post.getDate()), post.getTitle(), post.getImageUrl(),
                    post.getUrl(), teaser, color, this.articleListener));
        }
        return viewData;
    }

    // The backend sends "2024-05-01T10:00:00"; the card shows "01.05.2024".
    private static String formatDate(String date) {
        try {
            // Both formatters use the default time zone, so the day shown is the day in the input.
            // parse(String) may stop before the end, so trailing text after the seconds is
            // ignored.
            return new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException e) {
            // Any text that doesn't match the pattern is shown unchanged instead of a formatted
            // date.
            return date;
        }
    }
}
