/*
 * Model behind the feedback dialog: it publishes the page URL through LiveData and closes the
 * dialog through its router.
 */
package de.mimelix.yubee.view.main.errornotification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class FeedbackViewModel {
    private final MutableLiveData<String> urlLiveData;
    private final DialogRouter router;

    public final void onCloseClicked() {
        this.router.close();
    }

    public final LiveData<String> getUrlLiveData() {
        return this.urlLiveData;
    }

    public FeedbackViewModel(DialogRouter router) {
        this.router = router;
        this.urlLiveData = new MutableLiveData<>();
    }

    public final void loadFeedbackPage() {
        String url = FeedbackPage.RECOMMENDATION_USER_FEEDBACK.getUrl();
        // postValue may be called from any thread; observers receive the URL later on the main
        // thread.
        this.urlLiveData.postValue(url);
    }
}
