/*
 * Abstract base binding for the winner badge layout. It keeps only the root ConstraintLayout as a
 * public field.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WinnerBadgeBaseBinding
  extends ViewDataBinding
{
  public final ConstraintLayout rootLayout;
  
  protected WinnerBadgeBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView winnerBadgeIcon)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }
}
