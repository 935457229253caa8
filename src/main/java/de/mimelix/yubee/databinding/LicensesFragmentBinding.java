/*
 * Abstract binding for the licenses screen: a navigation bar from an included layout, a container
 * frame and the licenses RecyclerView, with a LicensesPresenter as its bindable model. Instances
 * come from inflate, which inflates R.layout.fragment_licenses with no parent and without
 * attaching it, so the caller attaches the returned root itself.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

@SuppressWarnings("unchecked")
public abstract class LicensesFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final de.mimelix.yubee.databinding.ActionItemBaseBinding navigationBar;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView licensesList;
    // variables
    @Bindable
    protected de.mimelix.yubee.view.main.licenses.LicensesPresenter viewModel;

    protected LicensesFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull de.mimelix.yubee.databinding.ActionItemBaseBinding navigationBar, @NonNull android.widget.FrameLayout container, @NonNull androidx.recyclerview.widget.RecyclerView licensesList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
        // Registering the included bar as a contained binding links it to this binding as a child
        // instead of leaving it standalone.
        setContainedBinding(this.navigationBar);
        this.container = container;
        this.licensesList = licensesList;
    }
    // abstract setters
    public abstract void setViewModel(@Nullable de.mimelix.yubee.view.main.licenses.LicensesPresenter viewModel);
    @NonNull
    public static de.mimelix.yubee.databinding.LicensesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil and then delegates to the
        // two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.mimelix.yubee.databinding.LicensesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, and the cast assumes the
        // layout's binding class is this type.
        return (de.mimelix.yubee.databinding.LicensesFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_licenses, null, false, component);
    }
}
