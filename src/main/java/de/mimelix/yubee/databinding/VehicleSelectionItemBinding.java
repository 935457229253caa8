/*
 * Binds one vehicle entry in a selection list: manufacturer and name texts, a rounded thumbnail
 * loaded from a URL, two quantity includes for price and range, and a click on the whole row.
 * setVehicleSelectionModel stores the item and marks flag 2, and executeBindings reads every field
 * from it at once and pushes the values to the views and includes. The click listener is attached
 * only on a full invalidation. A row click reaches onItemClicked, which calls the current item's
 * performClick, and invalidateAll, hasPendingBindings and setLifecycleOwner fan out to both
 * quantity includes.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.main.vehicleselection.VehicleItemViewData;

public class VehicleSelectionItemBinding extends ListItemVehicleSelectionBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * These private fields alias inherited ones: manufacturerView is priceText, nameView is
     * nameText, thumbnailView is thumbnail, firstQuantity is typeItem and secondQuantity is
     * rangeItem. executeBindings writes through the aliases.
     */
    private final android.widget.TextView manufacturerView;
    private final android.widget.TextView nameView;
    private final de.mimelix.yubee.view.main.vehicleselection.imageview.RoundedImageView thumbnailView;
    private final TextItemBinding firstQuantity;
    private final TextItemBinding secondQuantity;
    // callbacks
    private final View.OnClickListener rootClickListener;

    public VehicleSelectionItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 the thumbnail, 2 the name text, 3 the manufacturer
        // text, 4 and 5 the quantity includes, and 6 the chevron found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private VehicleSelectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, one for each quantity include as handled in
        // onFieldChange; no LiveData is observed.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.mimelix.yubee.view.main.vehicleselection.imageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (de.mimelix.yubee.databinding.TextItemBinding) bindings[5]
            , (de.mimelix.yubee.databinding.TextItemBinding) bindings[4]
            );
        this.manufacturerView = this.priceText;
        this.nameView = this.nameText;
        this.thumbnailView = this.thumbnail;
        this.firstQuantity = this.typeItem;
        this.secondQuantity = this.rangeItem;
        this.manufacturerView.setTag(null);
        this.nameView.setTag(null);
        this.thumbnailView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new PositionClickListener(this, 1);
        // The click listener is created just above, before this call, so the first pass, triggered
        // by flag 3, finds it set and attaches it. The same instance is reused on every full
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is inside both 0xc and 0x8, so the next pass binds the item fields
                // and also attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        secondQuantity.invalidateAll();
        firstQuantity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondQuantity.hasPendingBindings()) {
            return true;
        }
        if (firstQuantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setVehicleSelectionModel(@Nullable VehicleItemViewData VehicleSelectionModel) {
        this.mVehicleSelectionModel = VehicleSelectionModel;
        synchronized(this) {
            // Flag 2 (0x4) matches only 0xc: the texts, image and quantities are rebound, but the
            // listener already attached is not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondQuantity.setLifecycleOwner(lifecycleOwner);
        firstQuantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstQuantity((de.mimelix.yubee.databinding.TextItemBinding) object, fieldId);
            case 1 :
                return onChangeSecondQuantity((de.mimelix.yubee.databinding.TextItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstQuantity(de.mimelix.yubee.databinding.TextItemBinding FirstQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 lies outside both masks, so a change inside the first quantity
                    // include only reruns that include.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondQuantity(de.mimelix.yubee.databinding.TextItemBinding SecondQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleSelectionModelManufacturer = null;
        java.lang.String vehicleSelectionModelThumbnailUrl = null;
        de.mimelix.yubee.view.main.vehicleselection.VehicleItemViewData vehicleSelectionModel = this.mVehicleSelectionModel;
        de.mimelix.yubee.view.common.quantity.QuantityStringData vehicleSelectionModelRange = null;
        java.lang.String vehicleSelectionModelName = null;
        de.mimelix.yubee.view.common.quantity.QuantityStringData vehicleSelectionModelPrice = null;


        // With a null item every value stays null and is still written, which blanks both texts
        // and hands null to the thumbnail and to both quantity includes.
        if ((dirtyFlags & 0xcL) != 0) {


            if (vehicleSelectionModel != null) {
                // read vehicleSelectionModel.manufacturer
                vehicleSelectionModelManufacturer = vehicleSelectionModel.getManufacturer();
                // read vehicleSelectionModel.thumbnailUrl
                vehicleSelectionModelThumbnailUrl = vehicleSelectionModel.getThumbnailUrl();
                // read vehicleSelectionModel.range
                vehicleSelectionModelRange = vehicleSelectionModel.getRange();
                // read vehicleSelectionModel.name
                vehicleSelectionModelName = vehicleSelectionModel.getName();
                // read vehicleSelectionModel.price
                vehicleSelectionModelPrice = vehicleSelectionModel.getPrice();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerView, vehicleSelectionModelManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, vehicleSelectionModelName);
            this.thumbnailView.setImageUrl(vehicleSelectionModelThumbnailUrl);
            // The price goes to the include held as firstQuantity (slot 5) and the range to
            // secondQuantity (slot 4).
            this.firstQuantity.setText(vehicleSelectionModelPrice);
            this.secondQuantity.setText(vehicleSelectionModelRange);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on flag 3, which invalidateAll sets. Setting a new item leaves the
            // listener in place, and the click reads whichever item is current at that moment.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        // The includes run after their setText calls, so the new quantities show in this same
        // pass.
        ViewDataBinding.executeBindingsOn(secondQuantity);
        ViewDataBinding.executeBindingsOn(firstQuantity);
    }

    @Override
    public final void onItemClicked(int position, android.view.View view) {
        // localize variables for thread safety
        // vehicleSelectionModel != null
        boolean vehicleSelectionModelJavaLangObjectNull = false;
        de.mimelix.yubee.view.main.vehicleselection.VehicleItemViewData vehicleSelectionModel = this.mVehicleSelectionModel;



        // If no item has been set, a click does nothing.
        vehicleSelectionModelJavaLangObjectNull = (vehicleSelectionModel) != (null);
        if (vehicleSelectionModelJavaLangObjectNull) {

            vehicleSelectionModel.performClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): FirstQuantity
        flag 1 (0x2L): SecondQuantity
        flag 2 (0x4L): vehicleSelectionModel
        flag 3 (0x8L): null
    flag mapping end*/
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
          // Both quantity includes use the same layout and sit directly in slot 0, the row's root
          // layout.
          INCLUDES.setIncludes(
            0, 
            new String[] {"element_vehicle_detail_quantity", "element_vehicle_detail_quantity"}, 
            new int[] {4, 5}, 
            new int[] {R.layout.element_vehicle_detail_quantity, R.layout.element_vehicle_detail_quantity});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The chevron is matched by id into slot 6 and is held but never written in
        // executeBindings.
        VIEWS_WITH_IDS.put(R.id.chevron, 6);
    }
    /**
     * Every id is rejected; the item is set only through setVehicleSelectionModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
