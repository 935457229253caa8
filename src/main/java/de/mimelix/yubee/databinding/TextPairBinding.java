/*
 * Abstract binding for a title and subtitle text pair that keeps a TextPairViewData model for a
 * concrete subclass to read when filling the two text views.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.textpair.TextPairViewData;

public abstract class TextPairBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * Null until set. The concrete binding then writes null text to both views.
     */
    protected TextPairViewData viewModel;

    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
