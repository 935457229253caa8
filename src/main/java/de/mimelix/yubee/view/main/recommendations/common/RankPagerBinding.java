/*
 * Keeps a ViewPager in step with a Rank and a RecommendationList by handing SelectionObserver two
 * callbacks. The first moves the pager to the rank's 0-based page. The second first resizes the
 * adapter to the list and then selects the page.
 */
package de.mimelix.yubee.view.main.recommendations.common;

import androidx.viewpager.widget.ViewPager;

import de.mimelix.yubee.view.common.livedata.observer.SelectionObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RankPagerBinding extends SelectionObserver<Rank, RecommendationList> {
  public RankPagerBinding(final ViewPager viewPager, final RankPagerAdapter adapter) {
    super(new Function1<Rank, Unit>() {
      @Override
      public Unit invoke(Rank it) {
        final int index = it.getIndex();
        // The pager scrolls smoothly only when it already shows the target page, so a jump to a
        // different page happens without animation.
        boolean visible = viewPager.getCurrentItem() == index;
        viewPager.setCurrentItem(index, visible);
        return Unit.INSTANCE;
      }
    }, new Function2<Rank, RecommendationList, Unit>() {
      @Override
      public Unit invoke(Rank rank, RecommendationList data) {
        // The count is set and notified before setCurrentItem; otherwise ViewPager would clamp the
        // index to the old page count.
        adapter.setItemCount(data.getRecommendations().size());
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(rank.getIndex(), true);
        return Unit.INSTANCE;
      }
    });
  }
}
