/*
 * Holds the views of the content fragment layout and two included sub-bindings, and declares a
 * setter for the ContentViewModel that drives them. The static inflate methods build an instance
 * from R.layout.fragment_content without a parent view, so the returned root is detached until the
 * caller places it.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.content.ContentViewModel;

public abstract class ContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final NoConnectionBaseBinding noConnectionBinding;

  @NonNull
  public final ActionItemBaseBinding actionItemBinding;

  @NonNull
  public final View placeholder;

  protected ContentViewModel viewModel;

  protected ContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, SwipeRefreshLayout refreshLayout_, FrameLayout frame_,
      NoConnectionBaseBinding noConnection, ActionItemBaseBinding actionItem, View placeholder_) {
    // The field count is passed straight through to ViewDataBinding, which sizes its slots for
    // observed values from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout_;
    this.frame = frame_;
    this.noConnectionBinding = noConnection;
    // Registering the included no-connection binding as contained makes this binding its parent in
    // ViewDataBinding's bookkeeping; the same is done for the action item binding below.
    setContainedBinding(this.noConnectionBinding);
    this.actionItemBinding = actionItem;
    setContainedBinding(this.actionItemBinding);
    this.placeholder = placeholder_;
  }

  public abstract void setViewModel(@Nullable ContentViewModel viewModel);

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns an unattached root, and layout parameters that
    // depend on a parent are not resolved at this point.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content, null, false, bindingComponent);
  }
}
