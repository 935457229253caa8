/*
 * Abstract base binding for the feedback fragment layout. It exposes its image view and web view
 * and holds a FeedbackViewModel, which a concrete binding receives through setViewModel. The
 * static inflate methods create the layout through the data binding machinery and return it typed
 * as this base class.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.errornotification.FeedbackViewModel;

public abstract class ZenloopFeedbackBaseBinding
  extends ViewDataBinding
{
  public final ImageView imageView;
  protected FeedbackViewModel viewModel;
  public final WebView webView;
  
  protected ZenloopFeedbackBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, WebView webView)
  {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.webView = webView;
  }
  
  public static ZenloopFeedbackBaseBinding inflate(LayoutInflater inflater)
  {
    // Uses the default binding component, which may be null when none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ZenloopFeedbackBaseBinding inflateWithComponent(LayoutInflater inflater, Object component)
  {
    // Inflates with no parent and without attaching, so the caller must add the root itself. The
    // cast relies on the layout producing a subclass of this binding.
    return (ZenloopFeedbackBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zenloop_user_feedback, null, false, component);
  }
  
  public abstract void setViewModel(FeedbackViewModel viewModel);
}
