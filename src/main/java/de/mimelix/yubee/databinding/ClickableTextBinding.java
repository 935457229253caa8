/*
 * Exposes the text view of a clickable text layout and declares abstract setters for a click
 * listener and a text string. The protected fields of matching types hold those two values for a
 * subclass to apply.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected View.OnClickListener clickListener;

  protected String text;

  protected ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView textView_, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView_;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setText(@Nullable String text);
}
