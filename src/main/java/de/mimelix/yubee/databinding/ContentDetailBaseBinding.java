/*
 * Abstract base binding for the content-detail fragment layout. It exposes the content frame and
 * the included header and no-connection bindings, and holds a ContentDetailPresenter for the
 * concrete binding to bind. The static inflate methods create the layout through the data binding
 * machinery and return it typed as this base class.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.contentdetail.ContentDetailPresenter;

public abstract class ContentDetailBaseBinding
  extends ViewDataBinding
{
  public final FrameLayout contentFrame;
  protected ContentDetailPresenter contentDetailViewModel;
  public final NoConnectionBaseBinding noConnectionBinding;
  public final ActionItemBaseBinding headerBinding;
  
  protected ContentDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, View loadingIndicator, FrameLayout contentFrame, NoConnectionBaseBinding noConnectionBinding, ActionItemBaseBinding headerBinding, WebView webView)
  {
    super(bindingComponent, root, localFieldCount);
    this.contentFrame = contentFrame;
    this.noConnectionBinding = noConnectionBinding;
    // Registers each included binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(noConnectionBinding);
    this.headerBinding = headerBinding;
    setContainedBinding(headerBinding);
  }
  
  public static ContentDetailBaseBinding inflate(LayoutInflater inflater)
  {
    // Uses the default binding component, which may be null when none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ContentDetailBaseBinding inflateWithComponent(LayoutInflater inflater, Object component)
  {
    // Inflates fragment_content_detail with no parent and without attaching, so the caller must
    // add the returned root itself. The cast relies on that layout producing a subclass of this
    // binding.
    return (ContentDetailBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_detail, null, false, component);
  }
  
  public abstract void setViewModel(ContentDetailPresenter contentDetailViewModel);
}
