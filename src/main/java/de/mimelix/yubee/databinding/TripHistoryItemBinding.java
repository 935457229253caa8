/*
 * Abstract binding for a trip history list item, with a TripHistoryItem model set through the
 * abstract setViewModel. rootLayout and itemContainer are the same ConstraintLayout. inflate takes
 * a parent and an attach flag and resolves R.layout.list_item_trip_history.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

@SuppressWarnings("unchecked")
public abstract class TripHistoryItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
    // variables
    @Bindable
    protected de.mimelix.yubee.view.main.triphistory.TripHistoryItem viewModel;

    protected TripHistoryItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // itemContainer is a second name for the root, not a separate view.
        this.itemContainer = rootLayout;
    }
    // abstract setters
    public abstract void setViewModel(@Nullable de.mimelix.yubee.view.main.triphistory.TripHistoryItem viewModel);
    @NonNull
    public static de.mimelix.yubee.databinding.TripHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.mimelix.yubee.databinding.TripHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the caller adds
        // the root later; with true the root is added to the parent at once.
        return (de.mimelix.yubee.databinding.TripHistoryItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_trip_history, root, attachToRoot, component);
    }
}
