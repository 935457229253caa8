/*
 * Abstract data-binding base for a battery tile layout. It keeps a BatteryBar and five TextViews
 * as public fields and holds a protected TripStatsViewData. A concrete subclass implements
 * setTripStats to write that data into the views.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile.BatteryBar;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile.TripStatsViewData;

public abstract class BatteryTileBinding extends ViewDataBinding {

    public final BatteryBar mBatteryBar;
    public final TextView mLabelOne;
    public final TextView mLabelTwo;
    public final TextView mLabelThree;
    public final TextView mLabelFour;
    public final TextView mLabelFive;
    protected TripStatsViewData mViewModel;

    /**
     * Of the views passed in, only the bar and the five label views become fields. The caption
     * views and the ConstraintLayout are taken here but not stored.
     */
    protected BatteryTileBinding(Object _bindingComponent, View _root, int _localFieldCount, BatteryBar BatteryBar, TextView _labelOne, TextView _labelTwo, TextView _captionOne, TextView _captionTwo, TextView _captionThree, TextView _captionFour, TextView _captionFive, TextView _labelThree, TextView _labelFour, ConstraintLayout BatteryExtraCharge, TextView _labelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBatteryBar = BatteryBar;
        this.mLabelOne = _labelOne;
        this.mLabelTwo = _labelTwo;
        this.mLabelThree = _labelThree;
        this.mLabelFour = _labelFour;
        this.mLabelFive = _labelFive;
    }

    public abstract void setTripStats(TripStatsViewData TripStatsViewDataViewModel);
}
