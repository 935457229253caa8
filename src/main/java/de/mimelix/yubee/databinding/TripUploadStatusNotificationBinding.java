/*
 * Abstract binding for a trip upload status notification: a loading indicator, check and trigger
 * icons, and status and count texts inside a root layout. These are driven by a TripUploadActions
 * model set through setStatusModel. TripUploadStatusNotificationBindingImpl reads the model's
 * upload status LiveData into these views and sends taps back to the model.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.tripupload.TripUploadActions;

public abstract class TripUploadStatusNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView triggerIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;

    /**
     * The last model passed to setStatusModel. TripUploadStatusNotificationBindingImpl reads it on
     * every bind and every click, and does nothing with it when it is null.
     */
    protected TripUploadActions mStatusModel;

    protected TripUploadStatusNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ProgressBar loadingIndicator, ImageView checkIcon, ImageView triggerIcon, ConstraintLayout rootLayout, TextView statusText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.checkIcon = checkIcon;
        this.triggerIcon = triggerIcon;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.countText = countText;
    }

    public abstract void setStatusModel(@Nullable TripUploadActions statusModel);

    @NonNull
    public static TripUploadStatusNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TripUploadStatusNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object bindingComponent) {
        // Inflates the notification layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return inflateInternal(inflater, R.layout.element_trip_upload_status_notification, root, attachToRoot, bindingComponent);
    }
}
