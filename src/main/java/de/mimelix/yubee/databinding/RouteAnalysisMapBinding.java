/*
 * Abstract binding for the route analysis map screen. It holds a title text, a value text, an
 * action button, the root layout and three included bindings, plus the RouteAnalysisMapViewModel
 * state that a subclass applies in setRouteAnalysisState.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.routeanalysismap.RouteAnalysisMapViewModel;

public abstract class RouteAnalysisMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TripLabelsBinding firstLayout;

  @NonNull
  public final TripLabelsBinding secondLayout;

  @NonNull
  public final ActionItemBaseBinding priceLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final FilledButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected RouteAnalysisMapViewModel routeAnalysisState;

  /**
   * Parameters are stored under other names: priceLabel becomes titleText, priceLayout becomes
   * firstLayout, priceLayoutSecond becomes secondLayout, priceLayoutThird becomes priceLayout,
   * priceValue becomes valueText, and recommendationButton becomes actionButton.
   */
  protected RouteAnalysisMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceLabel, TripLabelsBinding priceLayout, TripLabelsBinding priceLayoutSecond,
      ActionItemBaseBinding priceLayoutThird, TextView priceValue, FilledButton recommendationButton,
      FrameLayout rootBottomSheet, ConstraintLayout rootLayout, ImageView visibilityIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = priceLabel;
    this.firstLayout = priceLayout;
    // setContainedBinding marks each included binding as contained in this one, so a rebind it
    // requests is routed through this binding.
    setContainedBinding(this.firstLayout);
    this.secondLayout = priceLayoutSecond;
    setContainedBinding(this.secondLayout);
    this.priceLayout = priceLayoutThird;
    setContainedBinding(this.priceLayout);
    this.valueText = priceValue;
    this.actionButton = recommendationButton;
    this.rootLayout = rootLayout;
  }

  public abstract void setRouteAnalysisState(@Nullable RouteAnalysisMapViewModel routeAnalysisState);

  @NonNull
  public static RouteAnalysisMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteAnalysisMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached; the caller adds the root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_route_analysis_map, null, false, component);
  }
}
