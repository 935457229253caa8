/*
 * Abstract base for an info modal: it exposes the confirm button and the root layout and holds the
 * InfoModalActions listener that the generated subclass calls when a view is clicked.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.common.infomodal.InfoModalActions;

public abstract class InfoModalBinding extends ViewDataBinding {
  @NonNull
  public final FilledButton confirmButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected InfoModalActions infoModalListener;

  /**
   * Only the root layout and the confirm button are kept as fields; the first three arguments go
   * to ViewDataBinding.
   */
  protected InfoModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FilledButton confirmButton, WebView infoModalWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
  }
}
