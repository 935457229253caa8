/*
 * Binds a layout of a root ConstraintLayout and two text views that has no variables and observes
 * nothing. The public constructor maps the inflated views into a three-slot array and passes them
 * to the base class. It ends by marking the binding dirty. executeBindings then only clears that
 * flag, so hasPendingBindings reports false until invalidateAll runs again.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

public class MagazineIntroductionBinding extends ListItemContentIntroductionBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is the root. These two ids fill slots 1 and 2, which the
        // private constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magazineIntroductionTitle, 1);
        sViewsWithIds.put(R.id.magazineIntroductionText, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll first
     * runs.
     */
    private long dirtyFlags = -1L;

    public MagazineIntroductionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, MagazineIntroductionBinding.sIncludes, MagazineIntroductionBinding.sViewsWithIds));
    }

    private MagazineIntroductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object BindingInstance, int BindingRecId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
