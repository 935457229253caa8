/*
 * Hosts a two-tab screen whose ViewPager pages come from SimulatorStartPagerAdapter and are
 * switched by a SegmentedControl. onCreateView inflates the layout, wraps it in a
 * bottom-navigation container and builds the view model. onViewCreated then wires the pager, so
 * every pager lookup depends on the view already existing. Tab clicks move the pager, and each
 * page change the listener reports toggles the control and passes the index to the view model,
 * which also tracks a screen on each resume. Views are found through a per-fragment cache, which
 * onDestroyView empties along with the view model's subscriptions.
 */
package de.mimelix.yubee.view.main.simulatorstart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.databinding.SimulatorStartBinding2;
import de.mimelix.yubee.view.common.BottomNavContainer;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.pager.PageChangeListenerWrapper;
import de.mimelix.yubee.view.common.styleguide.SegmentedControl;
import de.mimelix.yubee.view.main.simulatorstart.pager.SimulatorStartPagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class SimulatorStartFragment extends Fragment {

    /**
     * Null until the first onCreateView, which creates a fresh one each time; the callbacks below
     * check for null before using it.
     */
    private SimulatorStartViewModel viewModel;
    /**
     * Maps a view id to the View found under getView(). It is created lazily and emptied in
     * onDestroyView, so views of a destroyed hierarchy are not handed out.
     */
    private HashMap viewCache;

    /**
     * Moves the pager to pageIndex with smooth scrolling and skips the call when the pager already
     * shows that page. The page change that follows, not this method, toggles the segmented
     * control.
     */
    private void setCurrentPage(int pageIndex) {
        ViewPager simulatorStartViewPager = (ViewPager) findCachedView(ViewIds.simulatorStartViewPager);
        Intrinsics.checkNotNullExpressionValue(simulatorStartViewPager, "simulatorStartViewPager");
        if (simulatorStartViewPager.getCurrentItem() != pageIndex) {
            ((ViewPager) findCachedView(ViewIds.simulatorStartViewPager)).setCurrentItem(pageIndex, true);
        }
    }

    private void setupViewPager() {
        ViewPager simulatorStartViewPager = (ViewPager) findCachedView(ViewIds.simulatorStartViewPager);
        Intrinsics.checkNotNullExpressionValue(simulatorStartViewPager, "simulatorStartViewPager");
        // The child fragment manager scopes the page fragments to this fragment, so their
        // lifecycle follows it.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        simulatorStartViewPager.setAdapter(new SimulatorStartPagerAdapter(childFragmentManager));

        ((SegmentedControl) findCachedView(ViewIds.segmentedControl)).setOnClickLeft(new LeftTabAction());
        ((SegmentedControl) findCachedView(ViewIds.segmentedControl)).setOnClickRight(new RightTabAction());
        // The listener is added after the adapter and tab handlers are set. Page changes then
        // reach PageChangeAction, which keeps the control and the view model in step with the
        // pager.
        ViewPager simulatorStartViewPager1 = (ViewPager) findCachedView(ViewIds.simulatorStartViewPager);
        PageChangeAction pageChangeAction = new PageChangeAction();
        simulatorStartViewPager1.addOnPageChangeListener(new PageChangeListenerWrapper(pageChangeAction));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding's root is wrapped rather than returned, so getView() is the container and
        // findCachedView searches below it.
        ViewDataBinding binding = SimulatorStartBinding2.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentSimulatorStartBinding.inflate(inflater)");

        SimulatorStartViewModelFactory factory = new SimulatorStartViewModelFactory();
        viewModel = factory.create();
        // Binds the layout's LiveData to the view's lifecycle rather than the fragment's, so
        // observers stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        BottomNavContainer.Factory companion = BottomNavContainer.factory;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return companion.inflateContainer(inflater, root);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes whatever the view model collected; the view model object stays until the next
        // onCreateView replaces it.
        DisposableHost simulatorStartViewModel = viewModel;
        if (simulatorStartViewModel != null) {
            simulatorStartViewModel.clearDisposables();
        }
        // Drops cached views so a recreated view hierarchy is looked up fresh.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        SimulatorStartViewModel simulatorStartViewModel = viewModel;
        if (simulatorStartViewModel != null) {
            // Sends the initial screen event on every resume until a page has been selected.
            simulatorStartViewModel.trackInitialScreen();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setupViewPager goes through findCachedView, which needs getView() to be set; that holds
        // from here on.
        setupViewPager();
    }

    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view with id i from the cache, or looks it up under getView() and caches the
     * result; it returns null while there is no view. A lookup that finds nothing caches null,
     * which the next call treats as a miss and searches again.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Tab handler for the left segment; it selects page 0.
     */
    private final class LeftTabAction extends Lambda<Unit> implements Function0<Unit> {
        LeftTabAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            selectLeftPage();
            return Unit.INSTANCE;
        }

        public final void selectLeftPage() {
            setCurrentPage(0);
        }
    }

    /**
     * Tab handler for the right segment; it selects page 1.
     */
    private final class RightTabAction extends Lambda<Unit> implements Function0<Unit> {
        RightTabAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            selectRightPage();
            return Unit.INSTANCE;
        }

        public final void selectRightPage() {
            setCurrentPage(1);
        }
    }

    /**
     * Page-change callback handed to PageChangeListenerWrapper, which supplies the new page index.
     */
    private final class PageChangeAction extends Lambda<Unit> implements Function1<Integer, Unit> {
        PageChangeAction() {
            super(1);
        }

        /**
         * Toggles the control without regard to pageIndex, which keeps it matched while a change
         * always moves between the two tab pages, 0 and 1. The index then goes to the view model
         * for screen tracking.
         */
        public final void onPageChanged(int pageIndex) {
            ((SegmentedControl) findCachedView(ViewIds.segmentedControl)).toggleSelection();
            SimulatorStartViewModel simulatorStartViewModel = viewModel;
            if (simulatorStartViewModel != null) {
                simulatorStartViewModel.onPageSelected(pageIndex);
            }
        }

        @Override
        public Unit invoke(Integer pageIndex) {
            onPageChanged(pageIndex.intValue());
            return Unit.INSTANCE;
        }
    }
}
