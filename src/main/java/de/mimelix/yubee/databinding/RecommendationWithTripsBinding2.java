/*
 * Declares the binding for a recommendation card that has a header include, an upload-status
 * include, title, subtitle and message texts, and two buttons in an action row. The views are held
 * as public final fields, and setRecommendation, which receives the view model kept in
 * mRecommendation, is left to a concrete subclass. The constructor assigns the views it stores and
 * registers both includes as contained bindings.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView;

public abstract class RecommendationWithTripsBinding2 extends ViewDataBinding {
    protected RecommendationWithTripsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonPrimary
        , android.widget.Button buttonSecondary
        , android.widget.LinearLayout layoutActions
        , android.widget.TextView textMessage
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.TextView textTitle
        , android.widget.TextView textSubtitle
        , de.mimelix.yubee.databinding.TripsTabBaseBinding includeUploadStatus
        , de.mimelix.yubee.databinding.RecommendationsTileLayoutBinding includeHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.layoutActions = layoutActions;
        this.textMessage = textMessage;
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.includeUploadStatus = includeUploadStatus;
        // Includes must be registered with setContainedBinding() after assignment so that they attach to this
        // binding's lifecycle and rebinds.
        this.setContainedBinding(includeUploadStatus);;
        this.includeHeader = includeHeader;
        this.setContainedBinding(includeHeader);;
    }
    /**
     * The views are fixed at construction and exposed, so callers can use them directly, for
     * example to attach listeners to the two buttons.
     */
    public final android.widget.Button buttonPrimary;
    public final android.widget.Button buttonSecondary;
    public final android.widget.LinearLayout layoutActions;
    public final android.widget.TextView textMessage;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textSubtitle;
    /**
     * These two are child bindings, not plain views: each carries its own variables and pending
     * bindings, reached through these fields.
     */
    public final de.mimelix.yubee.databinding.TripsTabBaseBinding includeUploadStatus;
    public final de.mimelix.yubee.databinding.RecommendationsTileLayoutBinding includeHeader;
    @Nullable
    protected RecommendationsWithTripsView mRecommendation;

    public abstract void setRecommendation(@Nullable RecommendationsWithTripsView Recommendation);
}
