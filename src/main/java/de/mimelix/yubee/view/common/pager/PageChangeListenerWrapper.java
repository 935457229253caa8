/*
 * Adapts a single function to ViewPager's page-change listener. Only page selection is forwarded,
 * together with the selected position; the scroll and scroll-state callbacks are left empty.
 */
package de.mimelix.yubee.view.common.pager;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link androidx.viewpager.widget.ViewPager} wrapper.
 */
public final class PageChangeListenerWrapper implements ViewPager.OnPageChangeListener {

    private final Function1<? super Integer, Unit> onPageChange;

    /**
     * Class constructor.
     *
     * @param onPageChange Function that will get invoked when a {@link androidx.viewpager.widget.ViewPager} receives
     *                     a onPageSelected() event.
     */
    public PageChangeListenerWrapper(Function1<? super Integer, Unit> onPageChange) {
        Intrinsics.checkParameterIsNotNull(onPageChange, "onPageChange");
        this.onPageChange = onPageChange;
    }

    /**
     * Receives the zero-based index of the newly selected page; for example, selecting the third
     * page invokes the function with 2.
     */
    @Override
    public void onPageSelected(int position) {
        onPageChange.invoke(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
