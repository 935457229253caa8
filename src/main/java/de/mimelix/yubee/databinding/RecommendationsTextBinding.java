/*
 * Binds a single text view inside a constraint layout to a rank badge string. Two setters store a
 * RankNavigator, which is the source of the rank LiveData, and a RankBadgeFormatter; each marks a
 * dirty bit and requests a rebind. executeBindings reads the current rank from the navigator's
 * LiveData, keeps observing it as local field 0, and sets the text to the formatter's output. When
 * the observed rank changes, onFieldChange marks the binding dirty so the text is formatted again.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RankBadgeFormatter;
import de.mimelix.yubee.view.main.recommendations.common.state.RankNavigator;

public class RecommendationsTextBinding extends RecommendationsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no views found only by id, so mapBindings fills both slots
        // from tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView textView;

    /**
     * Bits: 0x1 is the rank LiveData, 0x2 the formatter, 0x4 the navigator, and 0x8 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public RecommendationsTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecommendationsTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the rank LiveData, observed as id 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0]);

        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataLiveData((LiveData<Rank>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataLiveData(LiveData<Rank> liveData, int fieldId) {
        // Only field id 0 is handled; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRecommendationsItem(@Nullable RankNavigator recommendationsItem) {
        this.recommendationsItem = recommendationsItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setRecommendationsModel(@Nullable RankBadgeFormatter recommendationsModel) {
        this.recommendationsModel = recommendationsModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final RankBadgeFormatter model = this.recommendationsModel;
        final RankNavigator presenter = this.recommendationsItem;

        String value = null;
        // 0xf covers every bit, so any change at all reformats the text.
        if ((dirtyFlags & 0xfL) != 0) {

            LiveData<Rank> data = null;
            if (presenter != null) {
                data = presenter.getRank();
            }
            // Re-registering on each pass follows a replaced navigator to its new LiveData.
            // Registering null drops the observation.
            updateLiveDataRegistration(0, data);

            // A missing LiveData or an unset value gives a null rank, which is still passed to
            // formatBadge.
            @Nullable final Rank term = data != null ? data.getValue() : null;
            // Without a formatter the text becomes null, even when a rank is present.
            if (model != null) {
                value = model.formatBadge(term);
            }
        }

        @Nullable
        final String valueFinal = value;

        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.textView, valueFinal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, only this binding's own bits decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
