/*
 * Binds a settings menu of three included switch rows and a badge text view to a MenuViewModel in
 * both directions. LiveData values in the view model set the switches' checked state and the badge
 * visibility, and toggling a switch calls back into the view model. Setters, LiveData changes and
 * the row bindings' change reports each OR a bit into dirtyFlags. executeBindings clears the mask
 * under the lock and recomputes only the expressions whose bits are set. Switch listeners and
 * labels are attached only on a full invalidation.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.CheckedChangeListener;
import de.mimelix.yubee.view.main.menu.MenuViewModel;

public class MenuSettingsBinding extends MenuBinding2 implements CheckedChangeListener.CheckedChangeCallback {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds;

    static {
        // All three rows reuse one switch layout, included in the root view at binding slots 2, 3
        // and 4. The settings view, found by id, takes slot 5. The parent constructor receives
        // these slots in the order 3, 4, 2, 5.
        includes.setIncludes(0, new String[]{"fragment_menu_switch", "fragment_menu_switch", "fragment_menu_switch"}, new int[]{2, 3, 4}, new int[]{R.layout.fragment_menu_switch, R.layout.fragment_menu_switch, R.layout.fragment_menu_switch});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.settings, 5);
    }

    /**
     * Each listener is a CheckedChangeListener built with a fixed position: adjust 2, crashlytics
     * 3, gps 1. That position is the index onItemCheckedChanged switches on.
     */
    private final CompoundButton.OnCheckedChangeListener adjustListener;
    private final CompoundButton.OnCheckedChangeListener crashlyticsListener;
    private long dirtyFlags;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final CompoundButton.OnCheckedChangeListener gpsListener;

    public MenuSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private MenuSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (SwitchItemBinding) bindings[3], (SwitchItemBinding) bindings[4], (SwitchItemBinding) bindings[2], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        this.crashlyticsListener = new CheckedChangeListener(this, 3);
        this.gpsListener = new CheckedChangeListener(this, 1);
        this.adjustListener = new CheckedChangeListener(this, 2);
        invalidateAll();
    }

    /**
     * Dirty-bit map for the change handlers: 1 badge visibility, 2 newsletter, 8 notifications, 64
     * tracking, and 4, 16 and 32 for the row bindings in local fields 2, 4 and 5. setViewModel
     * adds 128 and invalidateAll sets 256. Each handler returns true only for fieldId 0; any other
     * id is reported as unhandled.
     */
    private boolean onChangeFirstSwitch(SwitchItemBinding switchItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondSwitch(SwitchItemBinding switchItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdSwitch(SwitchItemBinding switchItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(LiveData<Boolean> booleanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIndex(LiveData<Integer> integerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> booleanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecked(LiveData<Boolean> booleanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 256 is part of every mask tested in
            // executeBindings. This bit alone recomputes all values and reattaches the listeners
            // and labels.
            this.dirtyFlags = 256;
        }
        // The included rows keep their own dirty state, so each one is invalidated separately.
        thirdItem.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIndex((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((LiveData) object, fieldId);
            case 2:
                return onChangeFirstSwitch((SwitchItemBinding) object, fieldId);
            case 3:
                return onChangeViewModelChecked((LiveData) object, fieldId);
            case 4:
                return onChangeThirdSwitch((SwitchItemBinding) object, fieldId);
            case 5:
                return onChangeSecondSwitch((SwitchItemBinding) object, fieldId);
            case 6:
                return onChangeViewModelVisible((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included row may observe LiveData as well, so each gets the same lifecycle owner.
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(MenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 128 is in every LiveData mask, so a new view model re-reads all four values and
            // moves each LiveData registration over to it.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onItemCheckedChanged(int index, CompoundButton button, boolean isChecked) {
        // Position 1 comes from the third item's listener, so that row's toggle goes to
        // setNotificationsEnabled.
        if (index == 1) {
            MenuViewModel menuViewModel = this.viewModel;
            if (menuViewModel != null) {
                menuViewModel.setNotificationsEnabled(isChecked);
            }
        } else if (index == 2) {
            MenuViewModel menuViewModel2 = this.viewModel;
            if (menuViewModel2 != null) {
                menuViewModel2.setTrackingEnabled(isChecked);
            }
        } else if (index == 3) {
            MenuViewModel menuViewModel3 = this.viewModel;
            if (menuViewModel3 != null) {
                menuViewModel3.setNewsletterEnabled(isChecked);
            }
        }
    }

    @Override
    protected void executeBindings() {
        boolean viewModelTrackingEnabled;
        int viewModelBadgeVisibility;
        boolean viewModelNotificationsEnabled;
        boolean viewModelNewsletterEnabled;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuViewModel menuViewModel = this.viewModel;
        // each live value is only read again when its own flag or the view model changed
        if ((459 & flags) != 0) {
            // 385 is bits 1, 128 and 256. safeUnbox turns a missing value into 0, which
            // setVisibility treats as View.VISIBLE.
            if ((flags & 385) != 0) {
                LiveData<Integer> badgeVisibility = menuViewModel != null ? menuViewModel.getBadgeVisibility() : null;
                // These slot numbers must match onFieldChange: 0 badge, 1 newsletter, 3
                // notifications, 6 tracking. Re-registering drops the observer on any LiveData
                // from a previous view model, and a null argument just clears the slot.
                updateLiveDataRegistration(0, badgeVisibility);
                viewModelBadgeVisibility = ViewDataBinding.safeUnbox(badgeVisibility != null ? badgeVisibility.getValue() : null);
            } else {
                viewModelBadgeVisibility = 0;
            }
            if ((flags & 386) != 0) {
                LiveData<Boolean> newsletterEnabled = menuViewModel != null ? menuViewModel.getNewsletterEnabled() : null;
                updateLiveDataRegistration(1, newsletterEnabled);
                viewModelNewsletterEnabled = ViewDataBinding.safeUnbox(newsletterEnabled != null ? newsletterEnabled.getValue() : null);
            } else {
                viewModelNewsletterEnabled = false;
            }
            if ((flags & 392) != 0) {
                LiveData<Boolean> notificationsEnabled = menuViewModel != null ? menuViewModel.getNotificationsEnabled() : null;
                updateLiveDataRegistration(3, notificationsEnabled);
                viewModelNotificationsEnabled = ViewDataBinding.safeUnbox(notificationsEnabled != null ? notificationsEnabled.getValue() : null);
            } else {
                viewModelNotificationsEnabled = false;
            }
            // 448 is bits 64, 128 and 256. For example, a tracking change alone gives flags 64.
            // Then 459 & 64 and 448 & 64 are nonzero while 385 & 64, 386 & 64 and 392 & 64 are
            // zero, so only firstItem.setChecked runs below.
            if ((flags & 448) != 0) {
                LiveData<Boolean> trackingEnabled = menuViewModel != null ? menuViewModel.getTrackingEnabled() : null;
                updateLiveDataRegistration(6, trackingEnabled);
                viewModelTrackingEnabled = ViewDataBinding.safeUnbox(trackingEnabled != null ? trackingEnabled.getValue() : null);
            } else {
                viewModelTrackingEnabled = false;
            }
        } else {
            viewModelBadgeVisibility = 0;
            viewModelNewsletterEnabled = false;
            viewModelNotificationsEnabled = false;
            viewModelTrackingEnabled = false;
        }
        if ((256 & flags) != 0) {
            // Labels come from string resources and the listeners are final, so both are bound
            // once per full invalidation rather than on every data change.
            this.firstItem.setCheckedChangeListener(this.adjustListener);
            this.firstItem.setLabel(getRoot().getResources().getString(R.string.adjust_switch));
            this.secondItem.setCheckedChangeListener(this.crashlyticsListener);
            this.secondItem.setLabel(getRoot().getResources().getString(R.string.crashlytics_switch));
            this.thirdItem.setCheckedChangeListener(this.gpsListener);
            this.thirdItem.setLabel(getRoot().getResources().getString(R.string.gps_notification_switch));
        }
        if ((448 & flags) != 0) {
            this.firstItem.setChecked(viewModelTrackingEnabled);
        }
        if ((flags & 386) != 0) {
            this.secondItem.setChecked(viewModelNewsletterEnabled);
        }
        if ((flags & 392) != 0) {
            this.thirdItem.setChecked(viewModelNotificationsEnabled);
        }
        if ((flags & 385) != 0) {
            this.mboundView1.setVisibility(viewModelBadgeVisibility);
        }
        // The rows run their pending bindings after their setters above, so new checked values and
        // labels reach the switches in this same pass.
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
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
    /**
     * No variable ids are handled here; the view model is set only through setViewModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
