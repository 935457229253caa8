/*
 * PagerAdapter whose page count callers set, as RankPagerBinding does before notifying a change.
 */
package de.mimelix.yubee.view.main.recommendations.common;

import androidx.viewpager.widget.PagerAdapter;

public abstract class RankPagerAdapter extends PagerAdapter {
  public abstract void setItemCount(int itemCount);
}
