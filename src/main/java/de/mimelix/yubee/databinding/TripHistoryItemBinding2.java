/*
 * Binds a TripHistoryItem onto a trip row whose texts sit in an included element_meta_information
 * layout with its own TripItemBinding. setViewModel marks bit 1; invalidateAll marks bit 2 and
 * also invalidates the included binding. executeBindings copies the model's strings into the
 * included binding, picks the row background from the selection state, and wires the click
 * listeners on bit 2. It then runs the included binding's pending work at once. Taps call the
 * model's click and longClick at the moment they happen.
 */
package de.mimelix.yubee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.binding.callback.PositionLongClickListener;
import de.mimelix.yubee.view.main.triphistory.TripHistoryItem;

public class TripHistoryItemBinding2 extends TripHistoryItemBinding implements PositionLongClickListener.ItemLongClickCallback, PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, includes element_meta_information, whose binding goes into slot 1 of
        // the two-slot bindings array.
        INCLUDES.setIncludes(0, new String[]{"element_meta_information"}, new int[]{1}, new int[]{R.layout.element_meta_information});
        VIEW_IDS = null;
    }

    // views
    @NonNull
    private final TripItemBinding metaInfo;

    // listeners
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;

    // property
    //noinspection FieldCanBeLocal
    private long dirtyFlags = -1;

    // region Constructors

    public TripHistoryItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are 0 for the root ConstraintLayout and 1 for the included layout's
        // binding, so no VIEW_IDS lookup is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private TripHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);

        this.metaInfo = (TripItemBinding) bindings[1];

        // Registering the included binding as contained links its rebind requests to this binding.
        this.setContainedBinding(metaInfo);
        this.itemContainer.setTag(null);
        this.setRootTag(root);

        // listeners
        this.longClickListener = new PositionLongClickListener(this, 2);
        // The callbacks below do not read the numbers 2 and 1, because each listener type has one
        // target here.
        this.clickListener = new PositionClickListener(this, 1);

        this.invalidateAll();
    }

    // endregion

    // region Lifecycle

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        // The included binding is invalidated too, so a full rebind also refreshes its views.
        this.metaInfo.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties any LiveData the included layout observes to the same
        // lifecycle.
        this.metaInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override // set viewmodel
    public void setViewModel(@Nullable TripHistoryItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 makes the next pass copy every model value into the included binding again and
            // recompute the background.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    // endregion

    // region Listeners

    @Override // long click listener
    public final boolean onItemLongClicked(int itemId, View view) {
        TripHistoryItem viewModel = this.viewModel;
        boolean viewModelNonNull = viewModel != null;
        // With no model the long press returns false and the event is not consumed; otherwise the
        // model's longClick result decides.
        return viewModelNonNull && viewModel.longClick();
    }

    @Override // click listener
    public final void onItemClicked(int itemId, View view) {
        TripHistoryItem viewModel1 = this.viewModel;
        boolean viewModelNonNull = viewModel1 != null;

        if (viewModelNonNull) {
            viewModel1.click();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String endLocation = null;
        String distance = null;
        String price = null;
        String energy = null;
        String startLocation = null;
        String title = null;
        String time = null;
        String date = null;
        String subtitle = null;
        String caption = null;
        Drawable background = null;

        final TripHistoryItem viewModel = this.viewModel;
        final boolean notNull = viewModel != null;

        // With a null model every text stays null and isHighlighted stays false, so the included
        // texts are cleared and the plain rounded background is used.
        if ((3 & dirtyFlags) != 0L) {
            boolean isHighlighted = false;
            if (notNull) {
                // viewmodel attributes
                title = viewModel.getStartCity();
                subtitle = viewModel.getEndCity();
                caption = viewModel.getSourceLabel();
                isHighlighted = viewModel.isSelected();

                // facts
                distance = viewModel.getDistance();
                price = viewModel.getDistanceUnit();
                energy = viewModel.getDurationUnit();
                startLocation = viewModel.getStartStreet();
                endLocation = viewModel.getEndStreet();
                date = viewModel.getDate();
                time = viewModel.getDuration();
            }

            // highlighted items get the yellow background
            background = isHighlighted
                    ? AppCompatResources.getDrawable(this.itemContainer.getContext(), R.drawable.shape_roundrect_10_degree_light_yellow)
                    : AppCompatResources.getDrawable(this.itemContainer.getContext(), R.drawable.shape_roundrect_10_degree);
        }

        // Values reach the included setters under different names: start and end city go to title
        // and speed, the source label to source, start and end street to location and status, date
        // and duration to date and time, distance to distance, the distance unit to cost, and the
        // duration unit to duration.
        if ((3 & dirtyFlags) != 0L) {
            this.metaInfo.setSourceText(caption);
            this.metaInfo.setLocationText(startLocation);
            this.metaInfo.setStatusText(endLocation);
            this.metaInfo.setTimeText(time);
            this.metaInfo.setDateText(date);
            this.metaInfo.setDistanceText(distance);
            this.metaInfo.setDurationText(energy);
            this.metaInfo.setTitleText(title);
            this.metaInfo.setCostText(price);
            this.metaInfo.setSpeedText(subtitle);

            ViewBindingAdapter.setBackground(this.itemContainer, background);
        }
        // Listeners are attached only on a full invalidation; they read the model when triggered,
        // so a model change does not need them attached again.
        if ((dirtyFlags & 2) != 0L) {
            this.itemContainer.setOnClickListener(this.clickListener);
            this.itemContainer.setOnLongClickListener(longClickListener);
        }

        // Runs the included binding's pending work now, in this pass, instead of waiting for its
        // own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.metaInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports work still pending in the included binding.
        return this.metaInfo.hasPendingBindings();
    }

    // endregion
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
