/*
 * Abstract base binding for a clickable item layout. It declares fields for a click listener, an
 * item model and a text string, plus three abstract setters through which a concrete binding
 * receives them. Of the views passed in, only the text view is kept as a public field.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.helpshift.BadgeVisibilityAndCount;

public abstract class ClickableItemBinding
  extends ViewDataBinding
{
  protected View.OnClickListener clickListener;
  protected BadgeVisibilityAndCount itemModel;
  protected String text;
  public final TextView textView;
  
  protected ClickableItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, View view)
  {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
  
  public abstract void setClickListener(View.OnClickListener clickListener);
  
  public abstract void setItemModel(BadgeVisibilityAndCount itemModel);
  
  public abstract void setText(String text);
}
