/*
 * Turns a Rank into badge text and badge visibility by filling the rank's 1-based value into a
 * format template given at construction.
 */
package de.mimelix.yubee.view.main.recommendations.common;

import android.view.View;

import java.util.Arrays;

public final class RankBadgeFormatter {

  private final String template;

  public RankBadgeFormatter(String rankingBadgeTextWithPlaceholder) {
    template = rankingBadgeTextWithPlaceholder;
  }

  private boolean isNotFirst(Rank rank) {
    return !rank.isFirst();
  }

  /**
   * The template goes through String.format with the value as its only argument, so a template of
   * "#%d" gives "#3" for rank 3.
   */
  public final String formatBadge(Rank rank) {
    String format = template;
    int value = rank.getValue();
    Object[] args = new Object[]{value};
    String formatted = String.format(format, Arrays.copyOf(args, 1));

    return formatted;
  }

  public final int getBadgeVisibility(Rank rank) {
    // The badge shows only on the first rank and keeps its layout space otherwise.
    return !this.isNotFirst(rank) ? View.VISIBLE : View.INVISIBLE;
  }
}
