/*
 * Abstract binding for the ranking and consumption explanation screen. It keeps only the bindable
 * ExplanationActions state, which a subclass applies in setExplanationState.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.recommendations.explanation.ExplanationActions;

public abstract class RankingExplanationBinding extends ViewDataBinding {
  @Bindable
  protected ExplanationActions explanationState;

  protected RankingExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ffifth, TextView ffirst, TextView ffourth,
      TextView finth, TextView fsecond,
      TextView fsixth, ConstraintLayout rootLayout, TextView fthird,
      ImageView fzeroth, TextView fseventh, TextView feighth) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExplanationState(@Nullable ExplanationActions explanationState);

  /**
   * Inflates with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static RankingExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller receives a detached root view
   * and decides where it goes.
   */
  @NonNull
  @Deprecated
  public static RankingExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking_and_consumption_explanation, null, false, component);
  }
}
