/*
 * Abstract binding for the privacy dialog layout. It keeps the close button as a field and
 * declares setListModel for the PrivacyDialogViewModel that the concrete subclass binds. The
 * static inflate methods create it.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.privacy.PrivacyDialogViewModel;

public abstract class PrivacyDialogBinding extends ViewDataBinding {
    @NonNull
    public final FilledButton closeButton;

    /**
     * The last model passed to setListModel, or null until one is set.
     */
    protected PrivacyDialogViewModel mListModel;

    protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FilledButton closeButton, ConstraintLayout rootLayout, ListView list, TextView privacyText, TextView privacyTextSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only closeButton is stored as a field. The other views passed here are reached through
        // getRoot().
        this.closeButton = closeButton;
    }

    public abstract void setListModel(@Nullable PrivacyDialogViewModel listModel);

    @NonNull
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // Inflates the privacy dialog layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return inflateInternal(inflater, R.layout.fragment_privacy_dialog, root, attachToRoot, bindingComponent);
    }
}
