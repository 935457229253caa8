/*
 * Declares a value box binding that holds title, subtitle and unit strings for the implementation
 * and exposes the title, subtitle and value text views as fields.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ValueBoxBinding extends ViewDataBinding {

    protected ValueBoxBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView doublePoint,
            AppCompatTextView title, AppCompatTextView subtitle, TextView value, RelativeLayout valuebox) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.subtitleView = subtitle;
        this.valueView = value;
    }

    public abstract void setSubtitle(@Nullable String viewModel);

    public abstract void setUnit(@Nullable String viewModel);

    public abstract void setTitle(@Nullable String viewModel);

    /**
     * The implementation's setters write these fields and its executeBindings reads them.
     */
    protected String unit;
    protected String title;
    protected String subtitle;

    public final AppCompatTextView titleView;
    public final TextView valueView;
    public final AppCompatTextView subtitleView;

}
