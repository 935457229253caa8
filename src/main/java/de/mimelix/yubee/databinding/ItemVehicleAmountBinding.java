/*
 * Binds an ActionBanner to a row with an icon, a badge image, subtitle, detail and footer texts,
 * and routes clicks on four of its views to the banner's primary or secondary action. setResource
 * stores the banner and marks it dirty; executeBindings then reads every banner property in one
 * pass, loads drawables only for non-zero ids and pushes text, images and visibility into the
 * views. Nothing is observed, so the row changes only when a new banner is set or everything is
 * invalidated. Click listeners are built once in the constructor and attached on the full rebind
 * that invalidateAll triggers.
 */
package de.mimelix.yubee.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.banner.ActionBanner;

public class ItemVehicleAmountBinding extends ResourceBaseBinding    implements PositionClickListener.ItemClickCallback {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // bottomBorder has an id but no binding expression, so mapBindings is told explicitly to place
    // it at index 9 of the bindings array.
    sViewsWithIds.put(R.id.bottomBorder, 9);
  }

  private final ConstraintLayout mRoot;

  private final OnClickListener mCallback1;

  private final OnClickListener mCallback3;

  private final OnClickListener mCallback2;

  private final OnClickListener mCallback4;

  /**
   * Bit 0x1 means a new resource and 0x2 a full rebind; bits 0x4 to 0x80 are only ever set on the
   * local copy in executeBindings to record which side of each null or zero test was taken.
   */
  private long mDirtyFlags = -1;

  public ItemVehicleAmountBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Ten views are mapped: index 0 is the root ConstraintLayout, indexes 1 to 8 the bound child
    // views and 9 the bottom border.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemVehicleAmountBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Zero observed local slots, since the banner is read directly and never observed.
    super(bindingComponent, root, 0, ( View ) bindings[9], ( android.widget.FrameLayout ) bindings[5],
        ( android.widget.ImageView ) bindings[6], ( android.widget.TextView ) bindings[7],
        ( android.widget.FrameLayout ) bindings[3], ( android.widget.ImageView ) bindings[4],
        ( android.widget.TextView ) bindings[8], ( android.widget.TextView ) bindings[2],
        ( android.widget.TextView ) bindings[1]);
    this.frameContainer.setTag(null);
    this.imageIcon.setTag(null);
    this.textTitle.setTag(null);
    this.mRoot = ( ConstraintLayout ) bindings[0];
    this.mRoot.setTag(null);
    this.frameBadge.setTag(null);
    this.imageBadge.setTag(null);
    this.textSubtitle.setTag(null);
    this.textDetail.setTag(null);
    this.textBadge.setTag(null);
    setRootTag(root);
    // Each listener hands its id back to onItemClicked; ids 2 and 3 run the primary action and 1
    // and 4 the secondary one, and executeBindings attaches them to the frame container (2), title
    // (3), badge frame (1) and subtitle (4).
    this.mCallback1 = new PositionClickListener(this, 2);
    this.mCallback3 = new PositionClickListener(this, 1);
    this.mCallback2 = new PositionClickListener(this, 4);
    this.mCallback4 = new PositionClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // No LiveData or observable is registered here, so there is never a field change to act on.
    return false;
  }

  @Override
  public void setResource(@Nullable final ActionBanner resource) {
    this.mResource = resource;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void onItemClicked(final int id, final View view) {
    {
      // Every branch reads mResource at click time, so a click after setResource(null) does
      // nothing.
      if (id == 1) {
        boolean resourceJavaLangObjectNull = false;
        ActionBanner resource = mResource;

        resourceJavaLangObjectNull = (resource) != (null);
        if (resourceJavaLangObjectNull) {
          resource.invokeSecondaryAction();
        }
      } else if (id == 2) {
        boolean resourceJavaLangObjectNull = false;
        ActionBanner resource = mResource;

        resourceJavaLangObjectNull = (resource) != (null);
        if (resourceJavaLangObjectNull) {
          resource.invokePrimaryAction();
        }
      } else if (id == 3) {
        boolean resourceJavaLangObjectNull = false;
        ActionBanner resource = mResource;

        resourceJavaLangObjectNull = (resource) != (null);
        if (resourceJavaLangObjectNull) {
          resource.invokePrimaryAction();
        }
      } else if (id == 4) {
        boolean resourceJavaLangObjectNull = false;
        ActionBanner resource = mResource;

        resourceJavaLangObjectNull = (resource) != (null);
        if (resourceJavaLangObjectNull) {
          resource.invokeSecondaryAction();
        }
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
    ActionBanner resource = mResource;
    int resourceSubtitleRes = 0;
    int resourceIcon = 0;
    Spanned resourceDetailText = null;
    int resourceIconTint = 0;
    int resourceFooterRes = 0;
    boolean resourceIconNotZero = false;
    boolean resourceDetailTextNotNull = false;
    boolean resourceIconTintNotZero = false;
    Drawable iconDrawable = null;
    Drawable badgeDrawable = null;
    int resourceDetailTextVisibility = 0;

    // Mask 0x3 means either a new resource or a pending full rebind; with a null resource every id
    // stays 0 and the detail text null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (resource != null) {
        resourceSubtitleRes = resource.getSubtitleRes();
        resourceIcon = resource.getIconRes();
        resourceDetailText = resource.getSubtitle();
        resourceIconTint = resource.getIconTint();
        resourceFooterRes = resource.getType();
      }

      // An id of 0 means none; for example an icon id of 0 sets 0x40 instead of 0x80, skips the
      // drawable lookup and leaves the icon image cleared.
      resourceIconNotZero = (resourceIcon) != (0);
      resourceDetailTextNotNull = (resourceDetailText) != (null);
      resourceIconTintNotZero = (resourceIconTint) != (0);

      // extra bits decide which drawables are loaded below
      if (resourceIconNotZero) {
        dirtyFlags |= 0x80L;
      } else {
        dirtyFlags |= 0x40L;
      }
      if (resourceDetailTextNotNull) {
        dirtyFlags |= 0x8L;
      } else {
        dirtyFlags |= 0x4L;
      }
      if (resourceIconTintNotZero) {
        dirtyFlags |= 0x20L;
      } else {
        dirtyFlags |= 0x10L;
      }

      resourceDetailTextVisibility = resourceDetailTextNotNull ? View.VISIBLE : View.GONE;
    }
    // A drawable is loaded only when its id is non-zero, because 0 is not a valid resource id and
    // the lookup would fail.
    if ((dirtyFlags & 0x20L) != 0) {
      badgeDrawable = ContextCompat.getDrawable(getRoot().getContext(), resourceIconTint);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), resourceIcon);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Picks the final drawable for each image: the loaded one when its id is non-zero, otherwise
      // null so the ImageView is cleared.
      badgeDrawable = resourceIconTintNotZero ? badgeDrawable : null;
      iconDrawable = resourceIconNotZero ? iconDrawable : null;
    }
    // Listeners never change after construction, so they are attached only on the full rebind
    // (0x2) and not on every resource change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.frameContainer.setOnClickListener(mCallback1);
      this.textTitle.setOnClickListener(mCallback4);
      this.frameBadge.setOnClickListener(mCallback3);
      this.textSubtitle.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imageIcon, iconDrawable);
      ImageViewBindingAdapter.setImageDrawable(this.imageBadge, badgeDrawable);
      // Subtitle and footer come from string resource ids, with 0 giving no text; getText keeps
      // any styling defined in the resource.
      this.textSubtitle.setText(resourceSubtitleRes != 0 ? getRoot().getResources().getText(resourceSubtitleRes) : null);
      TextViewBindingAdapter.setText(this.textDetail, resourceDetailText);
      // The detail view is GONE when its text is null, so an absent detail takes no space in the
      // layout.
      this.textDetail.setVisibility(resourceDetailTextVisibility);
      this.textBadge.setText(resourceFooterRes != 0 ? getRoot().getResources().getText(resourceFooterRes) : null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
