/*
 * Abstract binding for the simulator start layout showing trip data. It exposes the title,
 * subtitle, price, energy, distance, duration and status texts, two containers and three included
 * TripLabelsBinding instances. The TripTileViewData model is supplied through setViewModel, which
 * a concrete subclass implements.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.simulatorstart.tripdata.TripTileViewData;

public abstract class SimulatorStartBinding extends ViewDataBinding {
    public final TripLabelsBinding headerBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView energyText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView statusText;
    public final ConstraintLayout chartContainer;
    public final ConstraintLayout detailContainer;
    public final TripLabelsBinding startButton;
    public final TripLabelsBinding stopButton;

    /**
     * Null until a concrete subclass stores the trip data through setViewModel.
     */
    protected TripTileViewData viewModel;

    /**
     * Many more views are passed in than are kept. The drag indicator, the icons, the second text
     * set and headerContainer are not stored, so only the listed public fields can be reached from
     * this binding.
     */
    protected SimulatorStartBinding(Object bindingComponent, View root, int localFieldCount,
        TripLabelsBinding headerBar, ImageView dragIndicator,
        AppCompatTextView titleText, AppCompatTextView subtitleText1,
        AppCompatTextView subtitleText, AppCompatTextView priceText,
        ImageView energyIcon, ImageView durationIcon, AppCompatTextView energyText,
        AppCompatTextView distanceText, AppCompatTextView durationText,
        ImageView distanceIcon, AppCompatTextView statusText, ConstraintLayout chartContainer,
        ImageView statusIcon, ConstraintLayout detailContainer,
        AppCompatTextView priceText2, AppCompatTextView titleText2, AppCompatTextView subtitleText2,
                                TripLabelsBinding startButton, TripLabelsBinding stopButton, ConstraintLayout headerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.headerBar = headerBar;
        // headerBar, startButton and stopButton are included bindings. Each is registered right
        // after assignment so that this binding becomes its containing binding and handles its
        // rebind requests.
        setContainedBinding(this.headerBar);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.energyText = energyText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.chartContainer = chartContainer;
        this.detailContainer = detailContainer;
        this.startButton = startButton;
        setContainedBinding(this.startButton);
        this.stopButton = stopButton;
        // Registered like the header and start bindings. Leaving this out would let the stop
        // button's binding rebind on its own, outside this parent binding.
        setContainedBinding(this.stopButton);
    }

    public abstract void setViewModel(TripTileViewData viewModel);
}
