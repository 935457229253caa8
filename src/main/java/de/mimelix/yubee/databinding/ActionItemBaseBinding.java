/*
 * Declares the abstract binding for an action list row. It holds final references to the row's
 * left container, icon and label, its right container and icon, and its title, subtitle and count
 * texts, plus an ActionBanner model. ActionItemBinding in this package passes the views into the
 * constructor and implements setActionModel, which stores the model and requests the rebind that
 * writes it into these views.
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

public abstract class ActionItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;

    // view models
    protected ActionBanner actionModel;

    // region Binding

    protected ActionItemBaseBinding(Object bindingComponent, View root, int localFieldCount, View bottomBorder, FrameLayout leftContainer, ImageView leftIcon, TextView leftLabel, FrameLayout rightContainer, ImageView rightIcon, TextView titleText, TextView subtitleText, TextView countText) {
        // bottomBorder comes in with the other views but gets no field, so callers reach the row
        // only through the eight view fields.
        super(bindingComponent, root, localFieldCount);
        this.leftContainer = leftContainer;
        this.leftIcon = leftIcon;
        this.leftLabel = leftLabel;
        this.rightContainer = rightContainer;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    // endregion

    // region View Model Setter

    public abstract void setActionModel(@Nullable ActionBanner actionModel);

    // endregion
}
