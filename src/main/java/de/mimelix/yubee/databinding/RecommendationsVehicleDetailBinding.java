/*
 * Abstract binding for a vehicle recommendation detail layout. It stores two included
 * TripLabelsBinding cards and the root ConstraintLayout, each also exposed under a second field
 * name, plus a VehicleRecommendation view model that a subclass binds through setViewModel.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleRecommendation;

public abstract class RecommendationsVehicleDetailBinding extends ViewDataBinding {

  public final TripLabelsBinding leftCard;

  public final TripLabelsBinding rightCard;

  public final ConstraintLayout rootLayout;

  public final TripLabelsBinding firstQuantity;

  public final TripLabelsBinding secondQuantity;

  public final ConstraintLayout container;

  protected VehicleRecommendation viewModel;

  protected RecommendationsVehicleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TripLabelsBinding leftCard, TripLabelsBinding rightCard,
      ConstraintLayout rootLayout, TextView textViewUpdate, RecyclerView listVehicleUsages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftCard = leftCard;
    // setContainedBinding links each card to this binding, so the card's rebind requests are
    // routed through the parent.
    this.setContainedBinding(this.leftCard);
    this.rightCard = rightCard;
    this.setContainedBinding(this.rightCard);
    this.rootLayout = rootLayout;
    // firstQuantity and secondQuantity refer to the same objects as leftCard and rightCard, and
    // container to rootLayout, so a change through either name affects one view.
    this.firstQuantity = leftCard;
    this.secondQuantity = rightCard;
    this.container = rootLayout;
  }

  public abstract void setViewModel(@Nullable VehicleRecommendation viewModel);
}
