/*
 * Abstract base binding for the no-connection layout. It keeps the root layout and the retry
 * button as public fields and holds a RetryAction for the concrete binding. setContentViewModel is
 * where the concrete binding receives that action.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.content.RetryAction;

public abstract class NoConnectionBaseBinding
  extends ViewDataBinding
{
  protected RetryAction contentViewModel;
  public final ConstraintLayout rootLayout;
  public final FilledButton retryButton;
  
  protected NoConnectionBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView descriptionView, AppCompatImageView imageView, TextView subtitleView, TextView titleView, FilledButton retryButton)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
  }
  
  public abstract void setContentViewModel(RetryAction contentViewModel);
}
