/*
 * Abstract base for a data binding that exposes a frame and a root constraint layout as public
 * fields. Binding a SignupButton is left to a subclass through setViewModel.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.recommendationsignup.SignupButton;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ConstraintLayout rootLayout;
    /**
     * Not assigned here; subclasses are left to store the bound value.
     */
    protected SignupButton mViewModel;

    protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, ConstraintLayout rootLayout, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(SignupButton viewModel);
}
