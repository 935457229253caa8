/*
 * Abstract binding for two text labels. Their texts are set through setPrimaryText and
 * setSecondaryText, and TwoLabelBindingImpl writes each value into its own label.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView primaryLabel;
    @NonNull
    public final AppCompatTextView secondaryLabel;

    /**
     * Hold the last values passed to the setters, and stay null until set.
     */
    protected String mPrimaryText;
    protected String mSecondaryText;

    protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatTextView primaryLabel, AppCompatTextView secondaryLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    /**
     * Null is accepted, and the label then shows no text.
     */
    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);
}
