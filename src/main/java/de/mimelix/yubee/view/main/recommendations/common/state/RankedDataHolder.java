/*
 * Adds to RankNavigator observable data of type T, rank or index selection, and data updates with
 * a maxRank.
 */
package de.mimelix.yubee.view.main.recommendations.common.state;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.view.main.recommendations.common.Rank;

public interface RankedDataHolder<T> extends RankNavigator {
  void setRank(Rank rank);

  void selectIndex(int index);

  LiveData<T> getData();

  void setData(T data, int maxRank);
}
