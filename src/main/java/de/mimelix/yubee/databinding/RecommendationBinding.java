/*
 * Holds the views of a recommendation layout, including two included sub-bindings, and declares
 * setters for a VehicleRecommendationList, an ExpandableToggle and a RankNavigator. Several views
 * are exposed under two field names each, so either name reaches the same object.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleRecommendationList;
import de.mimelix.yubee.view.common.expandable.ExpandableToggle;
import de.mimelix.yubee.view.main.recommendations.common.state.RankNavigator;

public abstract class RecommendationBinding extends ViewDataBinding {
  @NonNull
  public final RecommendationsTabsBinding tabsBinding;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView caption;

  @NonNull
  public final QuadQuantityBaseBinding quantityBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout recommendationContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecommendationsTabsBinding withoutTripsSlider;

  @NonNull
  public final QuadQuantityBaseBinding vehicleInformation;

  protected VehicleRecommendationList recommendationList;

  protected ExpandableToggle expandableToggle;

  protected RankNavigator rankNavigator;

  protected RecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecommendationsTabsBinding include, TextView label_, ConstraintLayout container_,
      TextView caption_, QuadQuantityBaseBinding quantityBase) {
    // Five views arrive here; titleText, recommendationContainer, subtitleText, withoutTripsSlider
    // and vehicleInformation are second references to label, container, caption, tabsBinding and
    // quantityBinding, so both names of a pair always point at one object.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsBinding = include;
    // Each included binding is registered as contained exactly once; the alias fields assigned
    // below reuse the same two objects, so no second registration is made for them.
    setContainedBinding(this.tabsBinding);
    this.label = label_;
    this.container = container_;
    this.caption = caption_;
    this.quantityBinding = quantityBase;
    setContainedBinding(this.quantityBinding);
    this.titleText = label_;
    this.recommendationContainer = container_;
    this.subtitleText = caption_;
    this.withoutTripsSlider = include;
    this.vehicleInformation = quantityBase;
  }

  public abstract void setRecommendationList(@Nullable VehicleRecommendationList recommendationList);

  public abstract void setExpandableToggle(@Nullable ExpandableToggle expandableToggle);

  public abstract void setRankNavigator(@Nullable RankNavigator navigator);
}
