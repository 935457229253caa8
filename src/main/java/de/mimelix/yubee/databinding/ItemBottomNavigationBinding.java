/*
 * Binds a bottom navigation item's badge text view to the badge LiveData of a
 * BottomNavigationViewModel. setNavigationItem and LiveData value changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, moves its observer to the current LiveData and writes the badge text and
 * visibility. invalidateAll, called from the constructor, sets the bit that forces the first full
 * pass.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.mimelix.yubee.helpshift.BadgeVisibilityAndCount;
import de.mimelix.yubee.view.main.bottomnavigation.BottomNavigationViewModel;

public class ItemBottomNavigationBinding extends BottomNavigationBadgeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private final FrameLayout mRoot;

  /**
   * Bit 0x1 means the badge LiveData value changed, 0x2 a new navigation item and 0x4 a full
   * rebind requested by invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ItemBottomNavigationBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings collects two views from the inflated tree: index 0 is the root FrameLayout and
    // index 1 the badge TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemBottomNavigationBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The 1 is the number of observed local slots; slot 0 is the badge LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1, ( android.widget.TextView ) bindings[1]);
    this.textBadge.setTag(null);
    this.mRoot = ( FrameLayout ) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Only slot 0 is ever registered, so a change reported for any other slot is ignored and no
    // rebind is scheduled.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeItem((LiveData<BadgeVisibilityAndCount>) object, fieldId);
  }
  private boolean onChangeItem(final LiveData<BadgeVisibilityAndCount> Item, final int fieldId) {
    // Field id 0 means the observed LiveData's value as a whole changed; returning true lets the
    // base class schedule executeBindings.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setNavigationItem(@Nullable final BottomNavigationViewModel navigationItem) {
    this.mNavigationItem = navigationItem;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    // Notifies property observers of this binding and then schedules executeBindings to pick up
    // the new item.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags in one synchronized block means a change that arrives
      // during the rebind sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<BadgeVisibilityAndCount> item = null;
    BadgeVisibilityAndCount itemGetValue = null;
    String itemGetValueGetCountText = null;
    int itemGetValueGetVisibility = 0;
    BottomNavigationViewModel navigationItem = mNavigationItem;

    // Mask 0x7 covers all three bits, so any change re-reads the whole chain from the navigation
    // item down to the badge values.
    if ((dirtyFlags & 0x7L) != 0) {
      if (navigationItem != null) {
        item = navigationItem.getBadgeLiveData();
      }
      // Registering on every pass moves the observer to whatever LiveData the current item
      // returns; passing null drops the observer from slot 0.
      updateLiveDataRegistration(0, item);

      if (item != null) {
        itemGetValue = item.getValue();
      }

      // With no item, no LiveData or no value yet, the text stays null and the visibility stays 0,
      // which is View.VISIBLE, so an empty badge is shown.
      if (itemGetValue != null) {
        itemGetValueGetVisibility = itemGetValue.getVisibility();
        itemGetValueGetCountText = itemGetValue.getCountText();
      }
      itemGetValueGetVisibility = ViewDataBinding.safeUnbox(itemGetValueGetVisibility);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.textBadge, itemGetValueGetCountText);
      this.textBadge.setVisibility(itemGetValueGetVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flags under the same lock that executeBindings and the setters use, so it never
      // sees a half-updated value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR table names this binding's variables; they are set through their setters.
    return false;
  }
}
