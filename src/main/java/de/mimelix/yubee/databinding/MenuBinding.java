/*
 * Shows a menu of four clickable text rows plus a version label, and routes clicks to a
 * MenuViewModel. Each click listener is a PositionClickListener with a fixed position, and
 * onItemClicked switches on that position to call the matching view model action. executeBindings
 * sets the row texts and listeners only on a full invalidation. It re-reads the version text
 * whenever the view model changes or the binding is invalidated. The four included rows are
 * invalidated, observed and flushed together with this binding.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.main.menu.MenuViewModel;

public class MenuBinding extends MenuBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 and 2 are the two text views, 3 to 6 are the
        // fragment_menu_item includes, and 7 and 8 are the information and divider views looked up
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[]{"fragment_menu_item", "fragment_menu_item", "fragment_menu_item", "fragment_menu_item"},
            new int[]{3, 4, 5, 6},
            new int[]{R.layout.fragment_menu_item, R.layout.fragment_menu_item, R.layout.fragment_menu_item, R.layout.fragment_menu_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.information, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.view.View.OnClickListener termsClickListener;
    @NonNull
    private final android.view.View.OnClickListener privacyClickListener;
    @NonNull
    private final android.view.View.OnClickListener licensesClickListener;
    @NonNull
    private final android.view.View.OnClickListener rootClickListener;
    @NonNull
    private final android.view.View.OnClickListener impressumClickListener;
    private long mDirtyFlags = -1L;

    public MenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per included row, reported to
        // onFieldChange as ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (de.mimelix.yubee.databinding.ClickableTextBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (de.mimelix.yubee.databinding.ClickableTextBinding) bindings[6]
            , (de.mimelix.yubee.databinding.ClickableTextBinding) bindings[4]
            , (de.mimelix.yubee.databinding.ClickableTextBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        termsClickListener = new PositionClickListener(this, 1);
        // Together with the terms listener above, these positions tie each listener to a case in
        // onItemClicked: 1 terms of use, 2 privacy policy, 3 imprint, 4 licenses and 5 version
        // history. The positions do not follow row order: the first row uses 3 and the fourth uses
        // 1.
        privacyClickListener = new PositionClickListener(this, 2);
        licensesClickListener = new PositionClickListener(this, 4);
        rootClickListener = new PositionClickListener(this, 5);
        impressumClickListener = new PositionClickListener(this, 3);
        // invalidateAll must come after the listeners are created, because the first
        // executeBindings pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that makes executeBindings set row texts and click
                // listeners, so those are applied once per full invalidation.
                mDirtyFlags = 0x20L;
        }
        this.fourthItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or any of the four rows still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 set dirty bits 0x1 to 0x8; these bits drive no view update here and
        // only mark the binding as pending.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuItemOne((de.mimelix.yubee.databinding.ClickableTextBinding) object, fieldId);
            case 1 :
                return onChangeMenuItemTwo((de.mimelix.yubee.databinding.ClickableTextBinding) object, fieldId);
            case 2 :
                return onChangeMenuItemThree((de.mimelix.yubee.databinding.ClickableTextBinding) object, fieldId);
            case 3 :
                return onChangeMenuItemFour((de.mimelix.yubee.databinding.ClickableTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItemOne(ClickableTextBinding MenuItemOne, int fieldId) {
        // Only field id 0 counts as a change of the row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemTwo(ClickableTextBinding MenuItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemThree(ClickableTextBinding MenuItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItemFour(ClickableTextBinding MenuItemFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each row so all of them observe LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model; together with 0x20 it forms the 0x30 mask that re-reads
            // the version text.
            mDirtyFlags |= 0x10L;
        }
        // Property id 42 is raised for observers of this binding's view model variable.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int position, @NonNull View view) {
        // localize variables for thread safety
        // viewModel
        de.mimelix.yubee.view.main.menu.MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was read once into a local above, and a null one makes every click do
        // nothing. Positions outside 1 to 5 fall through with no action. Example: tapping the
        // second row fires position 4, which calls openLicenses.
        switch(position) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openTermsOfUse();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openImprint();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openLicenses();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openVersionHistory();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during
            // binding sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.versionText
        String viewModelVersionText = null;
        // viewModel
        de.mimelix.yubee.view.main.menu.MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Example: a setViewModel after the first pass leaves only 0x10 set, so just this branch
        // and the label update run. The texts and listeners from the 0x20 branch stay as they are.
        if ((dirtyFlags & 0x30L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // A null view model leaves the text null, which clears the label.
                viewModelVersionText = viewModel.getVersionText();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.firstItem.setClickListener(impressumClickListener);
            // Texts are looked up from the root view's resources at bind time.
            this.firstItem.setText(getRoot().getResources().getString(R.string.impressum));
            this.secondItem.setClickListener(licensesClickListener);
            this.secondItem.setText(getRoot().getResources().getString(R.string.settings_licenses));
            this.thirdItem.setClickListener(privacyClickListener);
            this.thirdItem.setText(getRoot().getResources().getString(R.string.name_privacy));
            this.fourthItem.setClickListener(termsClickListener);
            this.fourthItem.setText(getRoot().getResources().getString(R.string.name_terms_of_use));
            // valueView carries position 5, so tapping it opens the version history; the version
            // string itself goes to labelView below.
            this.valueView.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, viewModelVersionText);
        }
        // The rows are flushed last, so the texts and listeners set above reach their views in
        // this pass.
        executeBindingsOn(fourthItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
