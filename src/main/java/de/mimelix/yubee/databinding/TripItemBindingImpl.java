/*
 * Binds ten nullable strings to the text views of a trip list item. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock, notifies property observers and requests a
 * rebind; executeBindings later takes and clears the flags and writes only the values whose bit is
 * set. A full invalidation sets bit 0x400, which every check also tests, so all ten views are
 * refreshed. The status value drives a private view, tripSourceView, that the base class does not
 * expose.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

public class TripItemBindingImpl extends TripItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the nine entries map the ids of layouts and icons to slots 11 to 19
        // of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locationStartImageView, 11);
        sViewsWithIds.put(R.id.flag, 12);
        sViewsWithIds.put(R.id.dateLayout, 13);
        sViewsWithIds.put(R.id.iconCalendar, 14);
        sViewsWithIds.put(R.id.distanceLayout, 15);
        sViewsWithIds.put(R.id.iconDistance, 16);
        sViewsWithIds.put(R.id.timeLayout, 17);
        sViewsWithIds.put(R.id.iconClock, 18);
        sViewsWithIds.put(R.id.sourceLayout, 19);
    }
    // views
    @NonNull
    private final TextView tripSourceView;

    public TripItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: slots 0 to 10 hold the root and the views that receive text, slots
        // 11 to 19 the id-mapped layouts and icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TripItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to constructor parameters by position, for example bindings[1] to titleText_,
        // bindings[2] to speedText_, bindings[9] to sourceText_ and bindings[0] to rootLayout_; a
        // change to the layout's slot order has to be mirrored in these indices.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[9]
            );
        // Tags are cleared on the root and every view that receives text, slots 0 to 10, once
        // mapBindings has filled the array.
        this.durationText.setTag(null);
        this.dateText.setTag(null);
        this.speedText.setTag(null);
        this.costText.setTag(null);
        this.rootLayout.setTag(null);
        // Slot 10 has no field in the base class, so it is held privately here and receives the
        // status text.
        this.tripSourceView = (TextView) bindings[10];
        this.tripSourceView.setTag(null);
        this.titleText.setTag(null);
        this.distanceText.setTag(null);
        this.locationText.setTag(null);
        this.timeText.setTag(null);
        this.sourceText.setTag(null);
        setRootTag(root);
        // The field initializer set every bit before this body ran; invalidateAll replaces that
        // with 0x400 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this one assignment
                // marks all ten views for update.
                mDirtyFlags = 0x400L;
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

    @Override
    public void setDistanceText(@Nullable java.lang.String DistanceText) {
        // Every setter keeps the same order: store the value, set its bit under the lock so a
        // running pass cannot clear it unseen, notify observers of the property, then request a
        // rebind; the bit for each value is listed in the flag mapping below.
        this.distance = DistanceText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDurationText(@Nullable java.lang.String DurationText) {
        this.duration = DurationText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDateText(@Nullable java.lang.String DateText) {
        this.date = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTimeText(@Nullable java.lang.String TimeText) {
        this.time = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSourceText(@Nullable java.lang.String SourceText) {
        this.source = SourceText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSpeedText(@Nullable java.lang.String SpeedText) {
        this.speed = SpeedText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCostText(@Nullable java.lang.String CostText) {
        this.cost = CostText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.title = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setLocationText(@Nullable java.lang.String LocationText) {
        this.location = LocationText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable java.lang.String StatusText) {
        this.status = StatusText;
        synchronized(this) {
            // Status uses bit 0x1, which only the tripSourceView check tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base class, so no observed field exists and every
        // change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a setter that runs after this
            // point sets its bit again and gets a later pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so a setter racing with this pass may
        // have its new value written now and again on the next pass.
        java.lang.String statusText = status;
        java.lang.String titleText = title;
        java.lang.String distanceText = distance;
        java.lang.String durationText = duration;
        java.lang.String speedText = speed;
        java.lang.String dateText = date;
        java.lang.String locationText = location;
        java.lang.String timeText = time;
        java.lang.String sourceText = source;
        java.lang.String costText = cost;

        // Each mask joins one value bit with 0x400. Example: after only setTitleText, flags are
        // 0x2; 0x2 & 0x401 is 0 so tripSourceView is skipped, 0x2 & 0x402 is 0x2 so titleText is
        // written, and every later check gives 0.
        if ((dirtyFlags & 0x401L) != 0) {

            // The status string goes to tripSourceView, not to sourceText; sourceText is fed by
            // the source value under bit 0x100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripSourceView, statusText);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distanceText);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationText);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, speedText);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateText);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationText);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeText);
        }
        // 0x500 is the source bit 0x100 plus the invalidate-all bit 0x400.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, sourceText);
        }
        // 0x600 is the cost bit 0x200 plus 0x400; cost is the highest value bit, just below the
        // invalidate-all bit.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costText, costText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): title
        flag 2 (0x4L): distance
        flag 3 (0x8L): duration
        flag 4 (0x10L): speed
        flag 5 (0x20L): date
        flag 6 (0x40L): location
        flag 7 (0x80L): time
        flag 8 (0x100L): source
        flag 9 (0x200L): cost
        flag 10 (0x400L): invalidate all
    flag mapping end*/
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
