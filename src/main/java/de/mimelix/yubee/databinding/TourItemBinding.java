/*
 * Binds one onboarding tour page to a TourItemViewModel, showing the image, title and subtitle
 * whose resource ids the view model returns. setViewModel sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings reads the ids only when either bit is set, resolves them through the root's
 * context and writes all three views, with id 0 clearing a view. Nothing in the layout is
 * observed, so changes inside the view model appear only after setViewModel or invalidateAll.
 */
package de.mimelix.yubee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.start.onboarding.tour.TourItemViewModel;

public class TourItemBinding
  extends OnboardingTourItemBinding
{
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEW_IDS = null;
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  
  public TourItemBinding(DataBindingComponent bindingComponent, View root)
  {
    // Four slots: 0 root layout, 1 title, 2 subtitle, 3 image, matching the casts in the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }
  
  private TourItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The local field count of 0 fits onFieldChange always returning false.
    super(bindingComponent, root, 0, (ImageView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 0x2 marks a full rebind; both it and 0x1 fall inside the 0x3 mask that executeBindings
      // tests.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setViewModel(TourItemViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TourItemViewModel viewModel = this.viewModel;
    // Mask 0x3 covers both a new view model and a full rebind.
    long viewModelDirty = dirty & 0x3;
    Drawable image = null;
    int imageId = 0;
    int titleTextId;
    int subtitleTextId;
    if (viewModelDirty != 0L)
    {
      if (viewModel != null)
      {
        subtitleTextId = viewModel.getSubtitleTextId();
        titleTextId = viewModel.getTitleTextId();
        imageId = viewModel.getImageId();
      }
      else
      {
        // With no view model, all three ids are 0, so the pass clears the image and sets both
        // texts to null.
        titleTextId = 0;
        imageId = 0;
        subtitleTextId = 0;
      }
      // Resolves the image from imageId through the root's context; id 0 leaves no image.
      image = imageId != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), imageId) : null;
    }
    else
    {
      titleTextId = 0;
      subtitleTextId = imageId;
    }
    if (viewModelDirty != 0L)
    {
      // A null drawable clears the image view.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, image);
      // getText keeps any styling in the string resource; id 0 gives null text.
      this.subtitleView.setText(subtitleTextId != 0 ? getRoot().getContext().getText(subtitleTextId) : null);
      this.titleView.setText(titleTextId != 0 ? getRoot().getContext().getText(titleTextId) : null);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
