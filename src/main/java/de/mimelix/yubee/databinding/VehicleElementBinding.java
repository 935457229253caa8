/*
 * Declares the binding base for a vehicle element layout. It holds the title, icon, subtitle,
 * badge, value, unit and caption views with their frames, and an ActionBanner item that concrete
 * subclasses bind through setItem.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.banner.ActionBanner;

public abstract class VehicleElementBinding extends ViewDataBinding {
    protected VehicleElementBinding(Object _bindingComponent
                    , View _root
                    , int _localFieldCount
                    , View reference
                    , TextView titleView
                    , FrameLayout titleFrame
                    , ImageView iconView
                    , TextView subtitleView
                    , FrameLayout contentFrame
                    , ImageView badgeView
                    , TextView valueView
                    , TextView unitView
                    , TextView captionView
        ) {
        // The views are kept in public final fields, so callers can reach them directly once the
        // binding exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.titleFrame = titleFrame;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.contentFrame = contentFrame;
        this.badgeView = badgeView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.captionView = captionView;
    }
    // variables
    protected ActionBanner item;
    // views
    public final TextView titleView;
    public final FrameLayout titleFrame;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final FrameLayout contentFrame;
    public final ImageView badgeView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView captionView;

    /**
     * Each concrete subclass decides how the banner's data fills these views.
     */
    public abstract void setItem(ActionBanner Item);
}
