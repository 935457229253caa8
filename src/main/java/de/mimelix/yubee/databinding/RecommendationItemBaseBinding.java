/*
 * Abstract base binding for one recommendation page item. It exposes the car image view and holds
 * a Rank and a RecommendationsWithTripsView, which a concrete binding receives through the two
 * abstract setters. The static inflate methods create viewpager_recommendations_item through the
 * data binding machinery.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.viewelement.HeaderCarImage;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView;

public abstract class RecommendationItemBaseBinding
  extends ViewDataBinding
{
  public final HeaderCarImage carImage;
  protected Rank recommendation;
  protected RecommendationsWithTripsView tripRecommendation;
  
  protected RecommendationItemBaseBinding(Object bindingComponent, View root, int localFieldCount, HeaderCarImage carImage)
  {
    super(bindingComponent, root, localFieldCount);
    this.carImage = carImage;
  }
  
  public static RecommendationItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Uses the default binding component, which may be null when none was set.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static RecommendationItemBaseBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component)
  {
    // attachToParent decides whether the root is added to parent right away. The cast relies on
    // the layout producing a subclass of this binding.
    return (RecommendationItemBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewpager_recommendations_item, parent, attachToParent, component);
  }
  
  public abstract void setRecommendation(Rank recommendation);
  
  public abstract void setTripRecommendation(RecommendationsWithTripsView tripRecommendation);
}
