/*
 * Abstract binding for the email sign-up form, with a SignUpEmailViewModel as bindable model and a
 * getter; inflate builds it from R.layout.fragment_sign_up_email without a parent. Besides
 * closeButton, two more fields are second names for stored views: signUpButton is submitButton and
 * confirmField is confirmEmailField.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

/**
 * Sign-up email fragment binding. Only the submit button, the two email fields and the privacy
 * text, plus the logo as closeButton, are kept as fields.
 */
@SuppressWarnings("unchecked")
public abstract class SignUpEmailFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final de.mimelix.yubee.view.common.button.FilledButton submitButton;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final EditText confirmEmailField;
    @NonNull
    public final android.widget.TextView privacyPolicy;
    @NonNull
    public final de.mimelix.yubee.view.common.button.FilledButton signUpButton;
    @NonNull
    public final EditText confirmField;
    @NonNull
    public final ImageView closeButton;
    // variables
    @Bindable
    protected de.mimelix.yubee.view.main.signup.email.SignUpEmailViewModel viewModel;

    /**
     * Views passed in without a field here, such as the title, subtitle and error texts, still sit
     * in the view tree under the root but have no direct reference on this binding.
     */
    protected SignUpEmailFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView logo, @NonNull de.mimelix.yubee.view.common.button.FilledButton submitButton, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull android.widget.TextView title, @NonNull android.widget.TextView subtitle
            , @NonNull android.widget.TextView email, @NonNull EditText emailField, @NonNull android.widget.TextView emailError, @NonNull EditText confirmEmailField, @NonNull android.widget.TextView privacyPolicy, @NonNull android.widget.TextView privacyPolicyError
            , @NonNull EditText privacyPolicyCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.confirmEmailField = confirmEmailField;
        this.privacyPolicy = privacyPolicy;
        // Aliases share the object, so a listener set through signUpButton is the same as one set
        // through submitButton.
        this.signUpButton = submitButton;
        this.confirmField = confirmEmailField;
        this.closeButton = logo;
    }
    // abstract setters
    public abstract void setViewModel(@Nullable de.mimelix.yubee.view.main.signup.email.SignUpEmailViewModel viewModel);

    @Nullable
    public de.mimelix.yubee.view.main.signup.email.SignUpEmailViewModel getViewModel() {
        // Null until a subclass setter stores a model.
        return viewModel;
    }
    @NonNull
    public static de.mimelix.yubee.databinding.SignUpEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.mimelix.yubee.databinding.SignUpEmailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root for the caller to attach.
        return (de.mimelix.yubee.databinding.SignUpEmailFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_email, null, false, component);
    }
}
