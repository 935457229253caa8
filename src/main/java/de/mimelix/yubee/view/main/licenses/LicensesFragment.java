/*
 * Shows the list of third-party licenses inside the bottom-navigation container. onCreateView
 * inflates the binding and finds the NavController of the activity's bottom-navigation host. It
 * creates a LicensesPresenter from that controller and fills a vertical RecyclerView with a
 * LicenseAdapter over a fixed list. It then binds the presenter as view model and returns the root
 * wrapped by BottomNavContainer. onResume reports the screen through the presenter, and
 * onDestroyView empties the view cache.
 */
package de.mimelix.yubee.view.main.licenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.LicensesFragmentBinding;
import de.mimelix.yubee.view.common.BottomNavContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LicensesFragment extends Fragment {
    private LicensesPresenter licensesPresenter;
    private HashMap viewCache;

    /**
     * Builds a new list on every call, in display order. GitHub entries are given as
     * owner/repository paths, some through the Apache shorthand and some with the license constant
     * passed explicitly. The first entry uses noContent with a name, a holder and a terms link
     * instead of a repository.
     */
    private final List<net.yslibrary.licenseadapter.Library> createLicenses() {
        ArrayList<net.yslibrary.licenseadapter.Library> licenses = new ArrayList<>();
        licenses.add(net.yslibrary.licenseadapter.Licenses.noContent("Android SDK", "Google Inc.", "https://developer.android.com/sdk/terms.html"));
        licenses.add(net.yslibrary.licenseadapter.Licenses.fromGitHubMIT("CameraKit/blurkit-android"));
        licenses.add(net.yslibrary.licenseadapter.Licenses.fromGitHubApacheV2("square/picasso"));
        licenses.add(net.yslibrary.licenseadapter.Licenses.fromGitHubApacheV2("yshrsmz/LicenseAdapter"));
        licenses.add(net.yslibrary.licenseadapter.Licenses.fromGitHubApacheV2("square/retrofit"));
        licenses.add(net.yslibrary.licenseadapter.Licenses.fromGitHubApacheV2("square/okhttp"));
        licenses.add(net.yslibrary.licenseadapter.Licenses.fromGitHubApacheV2("JakeWharton/timber"));
        licenses.add(net.yslibrary.licenseadapter.Licenses.fromGitHubApacheV2("realm/realm-java"));
        licenses.add(net.yslibrary.licenseadapter.Licenses.fromGitHub("jetbrains/kotlin", net.yslibrary.licenseadapter.Licenses.LICENSE_APACHE_V2));
        licenses.add(net.yslibrary.licenseadapter.Licenses.fromGitHubApacheV2("wasabeef/picasso-transformations"));
        licenses.add(net.yslibrary.licenseadapter.Licenses.fromGitHub("ReactiveX/RxJava", net.yslibrary.licenseadapter.Licenses.LICENSE_APACHE_V2));
        licenses.add(net.yslibrary.licenseadapter.Licenses.fromGitHub("ReactiveX/RxAndroid", net.yslibrary.licenseadapter.Licenses.LICENSE_APACHE_V2));
        return licenses;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LicensesFragmentBinding binding = LicensesFragmentBinding.inflate(inflater);
        LicensesPresenterFactory.Companion presenterFactory = LicensesPresenterFactory.companion;
        FragmentActivity activity = this.getActivity();
        // getActivity is null when the fragment is not attached; the navigation lookup below needs
        // the activity, so creation stops here with a NullPointerException.
        if (activity == null) {
            throw new NullPointerException();
        }

        // The controller comes from the activity's bottom-navigation host, not from this
        // fragment's view, which is not attached yet.
        NavController navController = Navigation.findNavController(activity, R.id.fragmentHostBottomNavigation);
        // Kept in a field so onResume can use it; each onCreateView replaces it with a fresh
        // presenter and router.
        this.licensesPresenter = presenterFactory.createPresenter(navController);
        RecyclerView recyclerView = binding.licensesList;
        // A RecyclerView lays out no items without a layout manager, so one is set before the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView = binding.licensesList;
        recyclerView.setAdapter(new net.yslibrary.licenseadapter.LicenseAdapter(this.createLicenses()));
        binding.setViewModel(this.licensesPresenter);
        // The view lifecycle, not the fragment's, stops the LiveData bindings when the view is
        // destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        BottomNavContainer.Factory containerFactory = BottomNavContainer.factory;
        View root = binding.getRoot();
        return containerFactory.inflateContainer(inflater, root);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        LicensesPresenter presenter = this.licensesPresenter;
        // Tracking runs on every resume, so coming back to the screen reports it again; nothing is
        // sent if no presenter was created.
        if (presenter != null) {
            presenter.trackLegalLicenses();
        }

    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public LicensesFragment() {
    }
}
