/*
 * Binds a text and a click listener to a row layout that holds a text view, a line and a right
 * arrow. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * then writes the text to the text view and the listener to the root layout. Nothing is observed,
 * so changes arrive only through the setters.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.beelectric.R;

public class LineArrowBinding extends ClickableTextBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // one bit per variable, 0x4 forces a full rebind
    private long dirtyFlags;
    private final ConstraintLayout mRoot;

    public LineArrowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private LineArrowBinding(DataBindingComponent bindingComponent, View root, Object[] components) {
        // There are 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) components[3]
                , (TextView) components[1]
                , (View) components[2]
                );
        this.dirtyFlags = -1;
        this.textView.setTag(null);
        this.mRoot = (ConstraintLayout) components[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both masks of executeBindings, 0x5 and 0x6, so a full invalidation
            // writes both the text and the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String ViewDataText) {
        this.text = ViewDataText;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ViewDataClickListener) {
        this.clickListener = ViewDataClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        String viewDataText = text;
        View.OnClickListener viewDataClickListener = clickListener;

        // Example: after setText alone the bits are 0x1, which matches 0x5 but not 0x6, so only
        // the text is written again. A null text is passed to the adapter as it is.
        if ((dirtyFlags & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewDataText);
        }
        if ((dirtyFlags & 0x6) != 0) {
            // The listener goes to the root ConstraintLayout, not to the text view, so the whole
            // row receives the click.
            this.mRoot.setOnClickListener(viewDataClickListener);
        }
    }

    static {
        // There are no included layouts; the line and the arrow are found only by id, in slots 2
        // and 3.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.line, 2);
        VIEWS_WITH_IDS.put(R.id.arrowRight, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
