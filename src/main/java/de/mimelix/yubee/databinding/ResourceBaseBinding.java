/*
 * Declares the binding for a tile layout that shows an action banner. The tile has an icon, title,
 * subtitle and detail texts, and a badge made of a frame, an image and a text. A concrete subclass
 * implements setResource, which receives the banner kept in mResource.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.banner.ActionBanner;

public abstract class ResourceBaseBinding extends ViewDataBinding {
    protected ResourceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View background
        , android.widget.FrameLayout frameBadge
        , android.widget.ImageView imageBadge
        , android.widget.TextView textBadge
        , android.widget.FrameLayout frameContainer
        , android.widget.ImageView imageIcon
        , android.widget.TextView textTitle
        , android.widget.TextView textSubtitle
        , android.widget.TextView textDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameBadge = frameBadge;
        this.imageBadge = imageBadge;
        this.textBadge = textBadge;
        this.frameContainer = frameContainer;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textDetail = textDetail;
    }
    /**
     * Each view is fixed at construction and exposed for direct use by callers and subclasses.
     */
    public final android.widget.FrameLayout frameBadge;
    public final android.widget.ImageView imageBadge;
    public final android.widget.TextView textBadge;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.ImageView imageIcon;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textSubtitle;
    public final android.widget.TextView textDetail;
    /**
     * Protected so the concrete subclass can read the banner during its binding pass.
     */
    @Nullable
    protected ActionBanner mResource;

    public abstract void setResource(@Nullable ActionBanner Resource);
}
