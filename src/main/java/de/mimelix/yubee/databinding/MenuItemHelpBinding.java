/*
 * Binds a menu's help entry: an included clickable item layout shows a fixed help label and a
 * badge state read from a MenuViewModel LiveData, and a click opens the support chat through that
 * view model. Changes to the view model or its LiveData set bits in mDirtyFlags and schedule
 * executeBindings, which re-reads the state and hands it to the included binding. This binding
 * passes invalidation, the lifecycle owner and pending-work checks on to the included binding and
 * flushes it after its own updates.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.helpshift.BadgeVisibilityAndCount;
import de.mimelix.yubee.view.main.menu.MenuViewModel;

public class MenuItemHelpBinding extends MenuHelpBinding    implements PositionClickListener.ItemClickCallback {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(3);
    // Declares that the root at index 0 includes fragment_menu_item_with_badge, whose binding is
    // placed at index 1 of the bindings array.
    sIncludes.setIncludes(0, new String[] {"fragment_menu_item_with_badge"}, new int[] {1}, new int[] {R.layout.fragment_menu_item_with_badge});
    sViewsWithIds = new SparseIntArray();
    // The help view has an id but no expression, so it is mapped to index 2.
    sViewsWithIds.put(R.id.help, 2);
  }

  private final ConstraintLayout mRoot;

  private final OnClickListener mCallback1;

  /**
   * Bit 0x1 means the included item changed, 0x2 the badge LiveData changed, 0x4 a new view model
   * and 0x8 a full rebind.
   */
  private long mDirtyFlags = -1;

  public MenuItemHelpBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MenuItemHelpBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Two observed local slots: 0 for the included item binding and 1 for the badge LiveData.
    super(bindingComponent, root, 2, ( ClickableItemBinding ) bindings[1], ( TextView ) bindings[2]);
    this.mRoot = ( ConstraintLayout ) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    this.mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    }
    // The included binding keeps its own dirty flags, so it has to be invalidated separately to
    // redraw too.
    this.includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHelpItem((ClickableItemBinding) object, fieldId);
      case 1 :
        return onChangeItem((LiveData<BadgeVisibilityAndCount>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHelpItem(final ClickableItemBinding HelpItem, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItem(final LiveData<BadgeVisibilityAndCount> Item, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    // The lifecycle owner must also reach the included binding so that it can observe its own
    // LiveData.
    super.setLifecycleOwner(lifecycleOwner);
    this.includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setMenuModel(@Nullable final MenuViewModel viewModel) {
    this.mMenuViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public final void onItemClicked(final int id, final View view) {
    {
      // The click id is not checked because only one listener exists; a null view model turns the
      // click into a no-op.
      boolean menuViewModelJavaLangObjectNull = false;
      MenuViewModel menuViewModel = mMenuViewModel;

      menuViewModelJavaLangObjectNull = (menuViewModel) != (null);
      if (menuViewModelJavaLangObjectNull) {
        menuViewModel.openSupportChat();
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MenuViewModel menuViewModel = mMenuViewModel;
    BadgeVisibilityAndCount itemGetValue = null;
    LiveData<BadgeVisibilityAndCount> menuViewModelGetHelpshiftState = null;

    // Mask 0xe covers the badge LiveData, a new view model and a full rebind; a change from the
    // included item alone (0x1) does not re-read the view model.
    if ((dirtyFlags & 0xeL) != 0) {
      if (menuViewModel != null) {
        menuViewModelGetHelpshiftState = menuViewModel.getHelpshiftState();
      }
      // Re-registers slot 1 on the current LiveData so later badge updates set bit 0x2, or drops
      // the observer when there is no view model.
      updateLiveDataRegistration(1, menuViewModelGetHelpshiftState);

      if (menuViewModelGetHelpshiftState != null) {
        itemGetValue = menuViewModelGetHelpshiftState.getValue();
      }
    }
    // The click listener and the help label never change, so they are set only on the full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      this.includeTitle.setClickListener(mCallback1);
      this.includeTitle.setText(getRoot().getResources().getString(R.string.settings_help));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The state is null when the view model, its LiveData or the value is missing, and that null
      // is passed on unchanged.
      this.includeTitle.setItemModel(itemGetValue);
    }
    // Flushes the included binding's pending work now, after its inputs were set above.
    executeBindingsOn(includeTitle);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so a caller waiting for settled views
    // waits for both bindings.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  /**
   * Returns false for every id, so the view model can only be set through setMenuModel.
   */
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
