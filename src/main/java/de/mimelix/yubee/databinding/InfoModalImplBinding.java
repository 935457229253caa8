/*
 * Wires clicks in an info modal to an InfoModalActions listener. Two PositionClickListener
 * instances carry the ids 1 and 2 and call back into onItemClicked, which chooses the listener
 * method by id. The listeners are attached to the root layout and the confirm button only in a
 * pass where the full-refresh bit is set, such as the first pass after construction.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.button.FilledButton;

public class InfoModalImplBinding extends InfoModalBinding implements PositionClickListener.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  /**
   * Both click callbacks are created once in the constructor and reused, so a rebind does not
   * allocate new listeners.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 2 is the web view, which is only looked up by id; slots 0 and 1 are the root layout and
    // the confirm button.
    sViewsWithIds.put(R.id.infoModalWebView, 2);
  }

  public InfoModalImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private InfoModalImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(ConstraintLayout) bindings[0]
        ,(FilledButton) bindings[1]
        ,(WebView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    // mCallback1 carries id 2 and is attached to the confirm button, while mCallback2 carries id 1
    // and is attached to the root layout in executeBindings.
    mCallback1 = new PositionClickListener(this, 2);
    mCallback2 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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

  /**
   * No bindable variable is handled, so every id is reported as not set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Id 1 selects hide and id 2 selects show; when no listener has been set, the click is ignored.
   */
  @Override
  public final void onItemClicked(int sourceId, View clickedView) {
    if (sourceId == 1) {
      if (infoModalListener != null) {
        infoModalListener.hide();
        // the call above never returns normally
        throw null;
      }
    }
    else if (sourceId == 2) {
      if (infoModalListener != null) {
        infoModalListener.show();
        // the call above never returns normally
        throw null;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only bit 0x2, which invalidateAll sets, attaches the listeners; no other dirty bit is ever
    // set here.
    if ((dirtyFlags & 0x2L) != 0) {
      this.rootLayout.setOnClickListener(mCallback2);
      this.confirmButton.setOnClickListener(mCallback1);
    }
  }
}
