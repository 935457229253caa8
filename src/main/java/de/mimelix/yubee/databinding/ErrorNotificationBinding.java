/*
 * Abstract data-binding base for the error-notification layout: it hands the binding component,
 * root view and local field count to ViewDataBinding and keeps only the ConstraintLayout argument,
 * as the public container field.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.errorhandling.view.ErrorNotificationView;

import io.alterac.blurkit.BlurLayout;

public abstract class ErrorNotificationBinding extends ViewDataBinding{

    public final ConstraintLayout container;

    protected ErrorNotificationBinding(Object bindingComponent, View root, int localFieldCount,
        ErrorNotificationView errorNotificationView,
        BlurLayout mainBlurLayout, View mainLoadingIndicator, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
