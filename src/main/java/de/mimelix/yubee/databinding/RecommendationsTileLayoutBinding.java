/*
 * Declares the binding base for a recommendation tile layout with a left frame, a header, three
 * included two-label bars, a footer, and title and subtitle texts. It also holds a
 * RecommendationsWithTripsView variable that concrete subclasses bind through setViewModel.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView;

public abstract class RecommendationsTileLayoutBinding extends ViewDataBinding {
    protected RecommendationsTileLayoutBinding(Object _bindingComponent
                    , View _root
                    , int _localFieldCount
                    , FrameLayout leftFrame
                    , ImageView iconView
                    , ConstraintLayout headerLayout
                    , TwoLabelBinding firstBar
                    , TwoLabelBinding secondBar
                    , TwoLabelBinding thirdBar
                    , ConstraintLayout footerLayout
                    , TextView titleView
                    , TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.headerLayout = headerLayout;
        this.firstBar = firstBar;
        // Registering each included bar as a contained binding routes the bar's rebind requests
        // through this binding, so the bars update together with their parent.
        setContainedBinding(this.firstBar);
        this.secondBar = secondBar;
        setContainedBinding(this.secondBar);
        this.thirdBar = thirdBar;
        setContainedBinding(this.thirdBar);
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    // variables
    protected RecommendationsWithTripsView viewModel;
    // views
    public final FrameLayout leftFrame;
    public final ConstraintLayout headerLayout;
    public final TwoLabelBinding firstBar;
    public final TwoLabelBinding secondBar;
    public final TwoLabelBinding thirdBar;
    public final ConstraintLayout footerLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Each concrete subclass decides how the model reaches the header, bars and texts.
     */
    public abstract void setViewModel(RecommendationsWithTripsView ViewModel);
}
