/*
 * Binds a magazine post to a list card. From the post it sets the card background, the title
 * view's text colour and text, the image URL, the icon's visibility and the subtitle text, and a
 * click on the card root is passed on to the post. setContent stores the post, marks it dirty and
 * requests a rebind. executeBindings then takes and clears the dirty mask under a lock and redraws
 * only what the mask names: bit 1 means the post changed, and bit 2 means a full invalidate, which
 * also attaches the click listener. The click handler reads the post at click time, so a newly set
 * post gets clicks without any rebind.
 */
package de.mimelix.yubee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.main.content.MagazinePostViewData;
import de.mimelix.yubee.view.main.vehicleselection.imageview.RoundedImageView;

public class ContentCardBindingImpl extends ListItemContentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The barrier has an id but no binding expression, so it is placed by id into slot 5 of
        // the bindings array; slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.barrier, 5);
    }

    public ContentCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent,
                        root,
                        0,
                        (Barrier) bindings[5],
                        (ConstraintLayout) bindings[0],
                        (TextView) bindings[3],
                        (RoundedImageView) bindings[1],
                        (ImageView) bindings[4],
                        (TextView) bindings[2]);
        // mapBindings has already found these views through their binding tags, so the tags are
        // cleared now that the views are held in fields.
        this.root.setTag(null);
        this.title.setTag(null);
        this.image.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Created with this binding as its callback target and id 1; this one listener object is
        // reused on every rebind.
        this.mCallback = new PositionClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 passes both masks tested in executeBindings
            // (3 and 2), so any earlier partial bits add nothing.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setContent(@Nullable MagazinePostViewData content) {
        this.content = content;

        synchronized (this) {
            // Bit 1 alone passes mask 3 but not mask 2, so a new post redraws the card without
            // attaching the click listener again.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int position, View view) {
        MagazinePostViewData viewModel = this.content;
        boolean isNotNullViewModel = (viewModel != null ? 1 : 0) != 0;
        // With no post set, the click is dropped.
        if (isNotNullViewModel) {
            viewModel.performClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MagazinePostViewData model = this.content;
        String modelDate = null;
        int modelVisibilityMainVehicle = 0;
        int modelTextColor = 0;
        String modelImage = null;
        String modelTitle = null;
        Drawable cardAppearance = null;

        boolean modelTeaserArticle = false;

        // Example: after setContent alone, dirtyFlags is 1; 1 & 3 is non-zero, so every value is
        // read and applied, while 1 & 2 is zero, so the listener step is skipped.
        if ((dirtyFlags & 3L) != 0L) {

            // With a null post every value keeps its default: null texts, text colour 0 (fully
            // transparent), visibility 0 (View.VISIBLE) and the non-teaser background.
            if (model != null) {
                // read content.date
                modelDate = model.getDate();
                // read content.title
                modelTitle = model.getTitle();
                // read content.teaserImageUrl
                modelImage = model.getTeaserImageUrl();
                // read content.teaserArticle
                modelTeaserArticle = model.isTeaserArticle();
                // read content.visibility
                modelVisibilityMainVehicle = model.getVisibility();
                modelTextColor = model.getTeaserColor();
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (modelTeaserArticle) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // teaser articles get the highlighted card background
            int highlightedCardDrawable = modelTeaserArticle ? R.drawable.shape_roundrect_10_degree_light_yellow : R.drawable.shape_roundrect_10_degree;
            // Loads the chosen drawable through AppCompatResources with the root's context, so
            // each pass that meets mask 3 loads it again.
            cardAppearance = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.root.getContext(),
                    highlightedCardDrawable);
        }
        if ((3L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.root, cardAppearance);
            this.title.setTextColor(modelTextColor);
            // The view held as title shows the post's date, and the view held as subtitle shows
            // the post's title.
            TextViewBindingAdapter.setText(this.title, modelDate);
            this.image.setImageUrl(modelImage);

            this.icon.setVisibility(modelVisibilityMainVehicle);
            TextViewBindingAdapter.setText(this.subtitle, modelTitle);
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Runs only on a full invalidate; the same listener instance stays attached through
            // later content changes.
            this.root.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
