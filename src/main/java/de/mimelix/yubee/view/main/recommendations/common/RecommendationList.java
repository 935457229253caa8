/*
 * Answers per-rank view questions about a list of device recommendations: which arrows, content
 * and empty state to show, and which texts and image URL to bind. Every accessor first checks the
 * rank's 0-based index with isOutOfRange. When the list has no entry there, it falls back to "-",
 * null, INVISIBLE or GONE.
 */
package de.mimelix.yubee.view.main.recommendations.common;

import android.view.View;

import java.net.URL;
import java.util.List;

public class RecommendationList {
  private final List<DeviceRecommendation> recommendations;

  @SuppressWarnings("unchecked")
  public RecommendationList(List<? extends DeviceRecommendation> recommendations) {
    super();
    // Stores the caller's list reference. The unchecked cast is harmless here because the list is
    // only read through get, size and isEmpty.
    this.recommendations = (List<DeviceRecommendation>) recommendations;
  }

  public List<? extends DeviceRecommendation> getRecommendations() {
    return recommendations;
  }

  /**
   * True for an empty list or for an index outside 0..size-1. With three items, rank 4 (index 3)
   * and rank 0 (index -1) are both out of range.
   */
  public final boolean isOutOfRange(int index) {
    return getRecommendations().isEmpty()
        || index >= getRecommendations().size()
        || index < 0;
  }

  public final int getPreviousVisibility(Rank rank) {
    // Arrows use INVISIBLE to keep the layout stable.
    return !isOutOfRange(rank.getIndex()) && !rank.isFirst() ? View.VISIBLE : View.INVISIBLE;
  }

  public final int getNextVisibility(Rank rank) {
    // The arrow hides at the rank's maxRank or past the list end. A maxRank larger than the list
    // leaves it visible on the last item.
    return !isOutOfRange(rank.getIndex()) && !rank.isLast() ? View.VISIBLE : View.INVISIBLE;
  }

  /**
   * Content and empty views are exact opposites and use GONE, so only one of them takes space.
   */
  public final int getContentVisibility(Rank rank) {
    return !isOutOfRange(rank.getIndex()) ? View.VISIBLE : View.GONE;
  }

  public final int getEmptyVisibility(Rank rank) {
    return !isOutOfRange(rank.getIndex()) ? View.GONE : View.VISIBLE;
  }

  /**
   * Returns null both out of range and when the entry has no URL.
   */
  public final String getImageUrl(Rank rank) {
    if (isOutOfRange(rank.getIndex())) {
      return null;
    } else {
      URL url = getRecommendations().get(rank.getIndex()).getUrl();
      return url != null ? url.toString() : null;
    }
  }

  /**
   * Out of range this shows "-" as a placeholder, while getDescription returns null instead.
   */
  public final String getModel(Rank rank) {
    int index = rank.getIndex();

    return !isOutOfRange(index) ? getRecommendations().get(index).getModel()
        : "-";
  }

  public final String getManufacturer(Rank rank) {
    int index = rank.getIndex();
    return !isOutOfRange(index)
        ? getRecommendations().get(index).getManufacturer()
        : "-";
  }

  public final String getDescription(Rank rank){
    return !isOutOfRange(rank.getIndex())?
      getRecommendations().get(rank.getIndex()).getDescription():
        null;
  }
}
