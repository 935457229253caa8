/*
 * Declares the binding for a list item that shows a MagazinePostViewData. It exposes the root
 * layout, the title and subtitle text views, a rounded image and an icon, and keeps the content
 * for the implementation to bind. It inflates the list_item_content layout through
 * DataBindingUtil's default component.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.content.MagazinePostViewData;
import de.mimelix.yubee.view.main.vehicleselection.imageview.RoundedImageView;

public abstract class ListItemContentBinding extends ViewDataBinding {

    protected ListItemContentBinding(Object bindingComponent, View view, int localFieldCount, Barrier barrier,
            ConstraintLayout root, TextView title, RoundedImageView image, ImageView icon, TextView subtitle) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.title = title;
        this.image = image;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    public final ConstraintLayout root;
    public final TextView title;
    public final RoundedImageView image;
    public final ImageView icon;
    public final TextView subtitle;

    @androidx.annotation.Nullable
    protected MagazinePostViewData content;

    public abstract void setContent(@Nullable MagazinePostViewData viewmodel);

    @NonNull
    public static ListItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component. The parent supplies layout parameters and receives
        // the view only when attachToParent is true.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemContentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding registered for
        // list_item_content.
        return (ListItemContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_content, parent, attachToParent,
                bindingComponent);
    }

}
