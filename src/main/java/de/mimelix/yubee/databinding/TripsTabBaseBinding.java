/*
 * Declares the abstract binding for the recommendations-with-trips tab layout. It exposes two icon
 * views and holds a RecommendationsWithTripsView model that a subclass sets through setTripsModel.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView;

public abstract class TripsTabBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;

    // view models
    protected RecommendationsWithTripsView tripsModel;

    // region Binding

    protected TripsTabBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstIcon, ImageView secondIcon, TabLayout tabLayout, ViewPager tripsPager) {
        super(bindingComponent, root, localFieldCount);
        // Only the two icons get fields; the TabLayout and ViewPager passed to the constructor do
        // not.
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    // endregion

    // region View Model Setter

    public abstract void setTripsModel(@Nullable RecommendationsWithTripsView tripsModel);

    // endregion
}
