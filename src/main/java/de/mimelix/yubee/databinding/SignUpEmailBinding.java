/*
 * Binds the e-mail sign-up form to a SignUpEmailViewModel. Three click listeners, created once in
 * the constructor, route to onItemClicked by index. That method forwards to close, submit or
 * openPrivacyPolicy on the current view model and ignores clicks while none is set.
 * executeBindings observes two LiveData sources from the view model: the button state as local
 * field 0, and whether the e-mail is invalid as local field 1. From them it sets the button state
 * and styles both input fields red or grey. Changes only mark bits in mDirtyFlags, and the
 * listeners are attached only on a full-invalidation pass.
 */
package de.mimelix.yubee.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.signup.email.SignUpEmailViewModel;

public class SignUpEmailBinding extends SignUpEmailFragmentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes. Views found only by id take slots 6 to 13, and the others come
        // from layout tags in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 6);
        sViewsWithIds.put(R.id.signUpEmailHeadline, 7);
        sViewsWithIds.put(R.id.signUpApologize1, 8);
        sViewsWithIds.put(R.id.signUpApologize2, 9);
        sViewsWithIds.put(R.id.signUpTelephoneNumber, 10);
        sViewsWithIds.put(R.id.necessaryFields, 11);
        sViewsWithIds.put(R.id.signUpPrivacyNote, 12);
        sViewsWithIds.put(R.id.closeButton, 13);
    }

    // views
    @NonNull
    private final ScrollView scrollContainer;
    @NonNull
    private final FrameLayout imageContainer;
    // listeners
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener2;

    /**
     * Bits: 0x1 is the button state LiveData, 0x2 the e-mail invalid LiveData, 0x4 means the view
     * model was set, and 0x8 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SignUpEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SignUpEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields: the two LiveData sources observed in
        // executeBindings.
        super(bindingComponent, root, 2, (ImageView) bindings[13], (FilledButton) bindings[4], (ConstraintLayout) bindings[6], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (EditText) bindings[2], (TextView) bindings[7], (EditText) bindings[1], (TextView) bindings[3], (TextView) bindings[12], (EditText) bindings[10]);

        this.signUpButton.setTag(null);
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.imageContainer = (FrameLayout) bindings[5];
        this.imageContainer.setTag(null);
        this.emailField.setTag(null);
        this.confirmField.setTag(null);
        this.closeButton.setTag(null);

        setRootTag(root);
        // listeners
        clickListener1 = new PositionClickListener(this, 1);
        clickListener3 = new PositionClickListener(this, 3);
        clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set here, and that bit is also what attaches the click listeners in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeButtonData((LiveData<ButtonStyle>) object, fieldId);
            case 1:
                return onChangeValidData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButtonData(LiveData<ButtonStyle> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValidData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignUpEmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int index, View view) {
        // index is the value passed to PositionClickListener in the constructor. Any other index
        // does nothing.
        switch (index) {
            case 3: {
                // read the field once for thread safety
                SignUpEmailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before setViewModel is dropped without effect.
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                SignUpEmailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
            case 1: {
                SignUpEmailViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPrivacyPolicy();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final SignUpEmailViewModel model = this.viewModel;
        boolean invalid = false;
        LiveData<ButtonStyle> buttonData = null;
        LiveData<Boolean> emailInvalid = null;
        ButtonStyle buttonDataValue = null;
        Boolean emailInvalidValue = null;
        int emailTextColor = 0;
        int confirmTextColor = 0;
        Drawable emailBackground = null;
        Drawable confirmBackground = null;
        // 0xf covers any bit, and the inner masks split it. 0xd means invalidation, model or
        // button state. 0xe means invalidation, model or the e-mail flag.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    buttonData = model.getButtonState();
                }
                // The LiveData is re-registered on each pass, so a replaced view model moves
                // observation to its own LiveData. Registering null removes it.
                updateLiveDataRegistration(0, buttonData);

                if (buttonData != null) {
                    buttonDataValue = buttonData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    emailInvalid = model.getEmailInvalid();
                }
                updateLiveDataRegistration(1, emailInvalid);

                if (emailInvalid != null) {
                    emailInvalidValue = emailInvalid.getValue();
                }

                // safeUnbox turns a null or unset value into false, so the fields are styled as
                // valid until the flag is known.
                invalid = ViewDataBinding.safeUnbox(emailInvalidValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (invalid) {
                        // These branch bits are written only to the local copy, and nothing later
                        // in this method tests them.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // Both fields share the one flag. true gives errorRed text with the invalid shape,
                // and false gives grey text with the valid shape.
                confirmTextColor = ViewDataBinding.getColorFromResource(confirmField, invalid ? R.color.errorRed : R.color.grey);
                Context confirmContext = confirmField.getContext();
                confirmBackground = AppCompatResources.getDrawable(confirmContext, invalid ? R.drawable.shape_email_invalid : R.drawable.shape_email_valid);
                emailTextColor = ViewDataBinding.getColorFromResource(emailField, invalid ? R.color.errorRed : R.color.grey);
                emailBackground = AppCompatResources.getDrawable(emailField.getContext(), invalid ? R.drawable.shape_email_invalid : R.drawable.shape_email_valid);
            }
        }
        // Listeners are set only when bit 0x8 is present, that is after invalidateAll. A new view
        // model alone does not reattach them, and onItemClicked reads the field at click time
        // anyway.
        if ((dirtyFlags & 0x8L) != 0) {
            signUpButton.setOnClickListener(clickListener2);
            imageContainer.setOnClickListener(clickListener3);
            privacyPolicy.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or LiveData value passes null to setState.
            this.signUpButton.setState(buttonDataValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.emailField, emailBackground);
            this.emailField.setTextColor(emailTextColor);
            ViewBindingAdapter.setBackground(this.confirmField, confirmBackground);
            this.confirmField.setTextColor(confirmTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
