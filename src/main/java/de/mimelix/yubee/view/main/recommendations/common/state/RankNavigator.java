/*
 * Contract for stepping through ranks: an observable current Rank, arrow visibilities per rank,
 * and next/previous moves.
 */
package de.mimelix.yubee.view.main.recommendations.common.state;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.view.main.recommendations.common.Rank;

public interface RankNavigator {
  LiveData<Rank> getRank();

  int getPreviousVisibility(Rank rank);

  int getNextVisibility(Rank rank);

  void moveNext();

  void movePrevious();
}
