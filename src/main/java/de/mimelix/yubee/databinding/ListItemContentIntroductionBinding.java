/*
 * Inflates the content introduction list item layout and gives callers typed access to its root
 * layout; it declares no variables to bind.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

public abstract class ListItemContentIntroductionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    protected ListItemContentIntroductionBinding(Object bindingComponent,
                                                 View root,
                                                 int localFieldCount,
                                                 ConstraintLayout rootLayout,
                                                 TextView subtitleView,
                                                 TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ListItemContentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // Uses the process-wide default binding component. Root and attachToRoot act as in
        // LayoutInflater.inflate, so with attachToRoot false the parent only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemContentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object bindingComponent) {
        // Casts the result of the shared inflation path to this type, so the layout must be one
        // that produces this binding class.
        return (ListItemContentIntroductionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_content_introduction, root, attachToRoot, bindingComponent);
    }

}
