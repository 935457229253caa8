/*
 * Ranked slider state holder that forwards every call to an inner RankedDataHolder and adds one
 * behavior: selecting an index also asks the feedback router to show the feedback dialog.
 */
package de.mimelix.yubee.view.main.errornotification;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.state.RankedDataHolder;

public final class FeedbackSliderViewModel<T> implements RankedDataHolder<T> {
    private final RankedDataHolder<T> delegate;
    private final FeedbackRouter zenloopRouter;
    public FeedbackSliderViewModel(RankedDataHolder<T> sliderInnerViewModel, FeedbackRouter zenloop) {
        this.delegate = sliderInnerViewModel;
        this.zenloopRouter = zenloop;
    }

    @Override
    public LiveData<Rank> getRank() {
        return this.delegate.getRank();
    }

    @Override
    public void setRank(Rank rank) {
        this.delegate.setRank(rank);
    }

    @Override
    public int getNextVisibility(Rank rank) {
        return this.delegate.getNextVisibility(rank);
    }

    @Override
    public void moveNext() {
        this.delegate.moveNext();
    }

    @Override
    public void movePrevious() {
        this.delegate.movePrevious();
    }

    @Override
    public int getPreviousVisibility(Rank rank) {
        return this.delegate.getPreviousVisibility(rank);
    }

    @Override
    public void selectIndex(int index) {
        // The delegate updates its selection first and show runs afterwards. Whether a dialog
        // appears depends on the router, such as the network and update conditions of
        // ConditionalFeedbackRouter or the delay of TimerFeedbackRouter.
        this.delegate.selectIndex(index);
        this.zenloopRouter.show();
    }

    @Override
    public LiveData<T> getData() {
        return this.delegate.getData();
    }

    @Override
    public void setData(T data, int index) {
        this.delegate.setData(data, index);
    }
}
