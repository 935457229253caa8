/*
 * Holds the CO2 modal's title and subtitle text views and its bar view, plus a bindable
 * Co2BarViewData that subclasses push into those views through setViewModel.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class Co2ModalBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final de.mimelix.yubee.view.main.recommendations.co2modal.Co2BarView barView;
    // variables
    @Bindable
    protected de.mimelix.yubee.view.main.recommendations.co2modal.Co2BarViewData viewModel;

    /**
     * Passes component, root and observed-field count to the base class, then keeps the three
     * views that the subclass has already looked up.
     */
    protected Co2ModalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatTextView titleView, @NonNull androidx.appcompat.widget.AppCompatTextView subtitleView, @NonNull de.mimelix.yubee.view.main.recommendations.co2modal.Co2BarView barView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.barView = barView;
    }
    // abstract setters
    public abstract void setViewModel(@Nullable de.mimelix.yubee.view.main.recommendations.co2modal.Co2BarViewData viewModel);
}
