/*
 * Binds a menu screen made of a scroll view whose content layout includes three child bindings:
 * settings, help and information. The one menu model set through setMenuModel is pushed into all
 * three children during executeBindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each fan out to the same children, so the parent and its includes stay in step. A change
 * reported by a child only marks a flag here, and every pass runs the children's own pending
 * bindings.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.menu.MenuViewModel;

public class FragmentMenuBinding2 extends FragmentMenuBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set, so the first pass through executeBindings() treats everything as dirty.
     */
    private long mDirtyFlags = -1L;

    public FragmentMenuBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the scroll view, 1 the content layout, and 2 to 4 the includes listed
        // in INCLUDES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one per included binding; their ids 0 to 2 match the
        // cases in onFieldChange().
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (de.mimelix.yubee.databinding.MenuHelpBinding) bindings[3]
            , (de.mimelix.yubee.databinding.MenuBaseBinding) bindings[4]
            , (ScrollView) bindings[0]
            , (de.mimelix.yubee.databinding.MenuBinding2) bindings[2]
            );
        this.scrollView.setTag(null);
        // this.root is an inherited field, distinct from the root parameter that is passed to
        // setRootTag below.
        this.root.setTag(null);
        // Must follow the setTag(null) calls and come before invalidateAll(), so the root is tied to this
        // binding before the first bind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, which lies in the 0x18 mask, so the next pass hands the
                // current model to every include even if setMenuModel was never called. In that
                // case the model handed over is null.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so all of their own bindings rerun and not just the
        // model hand-off.
        menuBinding.invalidateAll();
        menuHelp.invalidateAll();
        menuBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each include in turn, and stops at the first one
        // with work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        if (menuHelp.hasPendingBindings()) {
            return true;
        }
        if (menuBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setMenuModel(@Nullable MenuViewModel MenuModel) {
        this.mMenuModel = MenuModel;
        synchronized(this) {
            // Flag 3 marks the model; executeBindings() pushes it to all three includes when any bit in 0x18 is
            // set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children share the owner, so any LiveData they observe follows the same lifecycle as
        // this binding.
        menuBinding.setLifecycleOwner(lifecycleOwner);
        menuHelp.setLifecycleOwner(lifecycleOwner);
        menuBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local field id that an include was registered under. Any other id
        // returns false, so the framework queues no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInformation((de.mimelix.yubee.databinding.MenuBaseBinding) object, fieldId);
            case 1 :
                return onChangeHelp((de.mimelix.yubee.databinding.MenuHelpBinding) object, fieldId);
            case 2 :
                return onChangeSettings((de.mimelix.yubee.databinding.MenuBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInformation(de.mimelix.yubee.databinding.MenuBaseBinding Information, int fieldId) {
        // Sets flag 0, which lies outside the 0x18 mask, so the pass that follows only reruns the
        // children and does not reassign the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelp(de.mimelix.yubee.databinding.MenuHelpBinding Help, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettings(de.mimelix.yubee.databinding.MenuBinding2 Settings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.mimelix.yubee.view.main.menu.MenuViewModel menuModel = this.mMenuModel;
        // Example: after setMenuModel the flags are 0x8, and 0x8 & 0x18 is nonzero, so all three
        // children get the model. A child change alone gives 0x1, 0x1 & 0x18 is 0, and this block
        // is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.menuHelp.setMenuModel(menuModel);
            this.menuBase.setViewModel(menuModel);
            this.menuBinding.setViewModel(menuModel);
        }
        // Runs every pass, so each child applies what was just set, plus any pending work of its
        // own, within this same pass.
        ViewDataBinding.executeBindingsOn(menuBinding);
        ViewDataBinding.executeBindingsOn(menuHelp);
        ViewDataBinding.executeBindingsOn(menuBase);
    }
    /* flag mapping
        flag 0 (0x1L): Information
        flag 1 (0x2L): Help
        flag 2 (0x4L): Settings
        flag 3 (0x8L): menuModel
        flag 4 (0x10L): null
    flag mapping end*/
    static {
        // Slot 1, the content layout, holds three includes at slots 2, 3 and 4, each paired with
        // its layout name and resource in the same order.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
          INCLUDES.setIncludes(
            1, 
            new String[] {"fragment_menu_settings", "fragment_menu_help", "fragment_menu_information"}, 
            new int[] {2, 3, 4}, 
            new int[] {R.layout.fragment_menu_settings, R.layout.fragment_menu_help, R.layout.fragment_menu_information});
        // Null means no view is found by id alone; every slot comes from a tag or an include.
        VIEWS_WITH_IDS = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
