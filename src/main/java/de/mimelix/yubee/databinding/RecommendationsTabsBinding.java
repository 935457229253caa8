/*
 * Abstract binding for the recommendations tab header. It exposes the left and right icons and
 * holds a RankNavigator as its viewModel variable. The constructor keeps references to the icons
 * only, and setting the variable is left to a concrete subclass.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.mimelix.yubee.view.main.recommendations.common.state.RankNavigator;

public abstract class RecommendationsTabsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    // variables
    protected RankNavigator viewModel;

    protected RecommendationsTabsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView iconLeft, final ImageView iconRight, final TabLayout tabs, final ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
    }

    public abstract void setViewModel(@Nullable final RankNavigator viewModel);
}
