/*
 * Binds a plug-type row: an icon and a label, both resolved from resource ids in a
 * PlugTypeDisplay. setPlugModel stores the model and sets bit 0x1. executeBindings reads the image
 * and text ids, loads the drawable through ContextCompat and resolves the text from the root's
 * resources, treating an id of 0 as nothing to show.
 */
package de.mimelix.yubee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import de.mimelix.yubee.view.common.plug.PlugTypeDisplay;

public class ImageTextBinding extends PlugItemBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is a new plug model and 0x2 a full rebind. Mask 0x3 combines the two.
     */
    private long mDirtyFlags = -1;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the label text and slot 1 the icon. No observables are tracked, so the local
        // field count is 0.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPlugModel(PlugTypeDisplay plugModel) {
        this.plugModel = plugModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays null unless the image id is nonzero, so the icon is cleared when the model
        // has no image.
        Drawable pLugModelandroidGraphicsDrawableDrawable = null;
        // plugModel
        PlugTypeDisplay pLugModel = this.plugModel;
        // plugModel.imageResourceId, then plugModel.textId
        int plugModelTextId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // plugModel.textId
                int pLugModelTextId;
                // With a null model both ids stay 0, so the icon gets no drawable and the label is
                // set to null.
                if (pLugModel != null) {
                    // read plugModel.imageResourceId
                    plugModelTextId = pLugModel.getImageResourceId();
                    // read plugModel.textId
                    pLugModelTextId = pLugModel.getTextId();
                } else {
                    pLugModelTextId = 0;
                }

                // The drawable must be fetched here, while the variable still holds the image id,
                // before the reassignment below replaces it with the text id.
                if (plugModelTextId != 0) {
                    pLugModelandroidGraphicsDrawableDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), plugModelTextId);
                }
                // For example, a model with a nonzero image id and a text id of 0 shows the icon
                // but clears the label, because the variable now holds 0.
                plugModelTextId = pLugModelTextId;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Id 0 maps to null text instead of a lookup that would throw
            // Resources.NotFoundException. getText keeps any styling in the string resource.
            this.labelText.setText(plugModelTextId != 0 ? getRoot().getResources().getText(plugModelTextId) : null);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, pLugModelandroidGraphicsDrawableDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
