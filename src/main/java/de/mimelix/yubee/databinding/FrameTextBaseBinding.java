/*
 * Abstract base binding that exposes a frame, an image view and a text view, and holds an
 * ActionBanner view model that a concrete subclass binds through setViewModel.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.banner.ActionBanner;

public abstract class FrameTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Held for the concrete subclass, which supplies setViewModel.
     */
    protected ActionBanner mViewModel;

    protected FrameTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, FrameLayout frameLayout, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable ActionBanner viewModel);
}
