/*
 * Shows the settings menu and ties it to a MenuViewModel. The calls run in lifecycle order:
 * onCreateView builds the view model from the activity and its bottom-navigation NavController and
 * binds it. onViewCreated starts the help badge subscription, onResume reports the screen, and
 * onDestroyView disposes the subscriptions and clears the view cache.
 */
package de.mimelix.yubee.view.main.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.FragmentMenuBinding;

import java.util.HashMap;

public final class MenuFragment extends Fragment {
    private MenuViewModel viewModel;
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMenuBinding binding = FragmentMenuBinding.inflate(inflater);
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            // Without an attached activity the NavController cannot be found, so creation fails
            // here.
            throw new NullPointerException();
        }

        NavController navController = Navigation.findNavController(activity, R.id.fragmentHostBottomNavigation);
        MenuViewModelFactory.Companion viewModelFactory = MenuViewModelFactory.companion;
        FragmentActivity viewModelActivity = this.getActivity();
        // Read again and checked for the factory, which wraps it in a weak reference for the
        // router.
        if (viewModelActivity == null) {
            throw new NullPointerException();
        }

        // A new view model replaces the old one on each view creation, so its LiveData starts
        // again from the stored preferences.
        this.viewModel = viewModelFactory.createViewModel(viewModelActivity, navController);
        binding.setMenuModel(this.viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MenuViewModel model = this.viewModel;
        if (model != null) {
            // Ends the subscriptions started in onViewCreated, so the badge stream does not
            // outlive the view.
            model.clearDisposables();
        }

        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        MenuViewModel model = this.viewModel;
        if (model != null) {
            model.trackSettingsOpened();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MenuViewModel model = this.viewModel;
        if (model != null) {
            model.subscribeToHelpshiftBadge();
        }

    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public MenuFragment() {
    }
}
