/*
 * Keeps a current Rank and a data value of type T as LiveData. It remembers the selected 0-based
 * index, so a new data set with a different maxRank reselects the same position. The factory
 * supplies the initial data, and the first rank is Rank(1, 1). Later rank and data updates are
 * posted, so getRank().getValue() can lag behind calls made in quick succession.
 */
package de.mimelix.yubee.view.main.recommendations.common.state;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.view.main.recommendations.common.Rank;
import kotlin.jvm.functions.Function0;

public final class RankedDataStore<T> implements RankedDataHolder<T> {
  private int maxRank;
  /**
   * The 0-based index of the last selection, kept apart from rank so that setData can rebuild the
   * rank when maxRank changes.
   */
  private int selectedIndex;
  private final MutableLiveData<T> data;
  private final MutableLiveData<Rank> rank;

  public RankedDataStore(Function0<? extends T> factory) {
    super();
    this.maxRank = 1;
    this.data = new MutableLiveData<>();
    this.rank = new MutableLiveData<>();
    // Mask 1 replaces the 0 with 1, giving Rank(1, 1) at index 0, which matches selectedIndex's
    // default of 0.
    this.rank.setValue(new Rank(0, maxRank, 1, null));
    this.data.setValue(factory.invoke());
  }

  @Override
  public LiveData<Rank> getRank() {
    return (LiveData<Rank>) this.rank;
  }

  @Override
  public void setRank(Rank rank) {
    this.selectedIndex = rank.getIndex();
    this.rank.postValue(rank);
  }

  @Override
  public int getNextVisibility(Rank rank) {
    return rank.isLast() ? View.INVISIBLE : View.VISIBLE;
  }

  @Override
  public void moveNext() {
    // moveNext and movePrevious do nothing before a rank exists and keep selectedIndex in step.
    Rank currentRank = (Rank) this.getRank().getValue();
    if (currentRank != null) {
      this.setRank(currentRank.next());
    }
  }

  @Override
  public void movePrevious() {
    Rank currentRank = (Rank) this.getRank().getValue();
    if (currentRank != null) {
      this.setRank(currentRank.previous());
    }
  }

  @Override
  public int getPreviousVisibility(Rank rank) {
    return rank.isFirst() ? View.INVISIBLE : View.VISIBLE;
  }

  @Override
  public void selectIndex(int index) {
    // shifted ignores its receiver, so this yields Rank(index + 1, maxRank): index 2 with maxRank
    // 5 posts Rank(3, 5).
    Rank shiftedRank = (new Rank(0, 0, 3, null)).shifted(index, maxRank);

    // cache current index
    this.selectedIndex = index;
    this.rank.postValue(shiftedRank);
  }

  @Override
  public LiveData<T> getData() {
    return this.data;
  }

  @Override
  public void setData(T newData, final int newMaxRank) {
    this.maxRank = newMaxRank;

    // The rank keeps the remembered index but takes the new maxRank, so index 3 with newMaxRank 10
    // becomes Rank(4, 10). Nothing clamps it; RecommendationList.isOutOfRange handles a rank past
    // a shorter list.
    final Rank shiftedRank = (new Rank(0, 0, 3, null)).shifted(selectedIndex, newMaxRank);

    // The rank is posted before the data, and both reach observers later on the main thread.
    this.rank.postValue(shiftedRank);
    this.data.postValue(newData);
  }
}
