/*
 * Abstract binding for one recommendation item whose root is a ConstraintLayout. It carries two
 * bindable variables, a RankNavigator and a RankBadgeFormatter, and each has an abstract setter
 * that subclasses implement to store the value and rebind.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.recommendations.common.RankBadgeFormatter;
import de.mimelix.yubee.view.main.recommendations.common.state.RankNavigator;

public abstract class RecommendationsItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Bindable
    protected RankNavigator recommendationsItem;
    @Bindable
    protected RankBadgeFormatter recommendationsModel;

    /**
     * Keeps the root layout as the only view after the base class records the component, root and
     * observed-field count.
     */
    protected RecommendationsItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    // abstract setters
    public abstract void setRecommendationsItem(@Nullable RankNavigator recommendationsItem);
    public abstract void setRecommendationsModel(@Nullable RankBadgeFormatter recommendationsModel);
}
