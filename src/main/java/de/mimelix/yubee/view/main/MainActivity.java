/*
 * Hosts the navigation graph and wires up its main view model. On creation it keeps the screen on,
 * finds the NavController of the fragment host, and builds the view model through
 * MainViewModelFactory. It then applies the tab requested by the launching intent, stores an empty
 * route start and end, and checks privacy consent. A privacy event reporting consent as not
 * accepted opens a privacy dialog unless one is already attached. Back presses go first to
 * callbacks that fragments register through attachBackAction, and each resume triggers the
 * finished-trip upload.
 */
package de.mimelix.yubee.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;

import de.mimelix.yubee.databinding.ErrorNotificationBinding;
import de.mimelix.yubee.view.common.ConsumableValue;
import de.mimelix.yubee.view.common.PermissionAwareActivity;
import de.mimelix.yubee.view.main.privacy.PrivacyDialogFragment;
import de.mimelix.yubee.view.navigation.onbackpressed.BackPressDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends PermissionAwareActivity {
    /**
     * Holds per-fragment back actions and is asked before the default back handling runs.
     */
    private final BackPressDispatcher backPressedHandler = new BackPressDispatcher();
    /**
     * Null until onCreate assigns it.
     */
    private MainViewModel viewModel;

    /**
     * Looks up the dialog by the same tag used when showing it. A dialog already attached,
     * including one the fragment manager restored, is therefore not shown twice.
     */
    private final boolean isPrivacyDialogNotShown() {
        Fragment privacyDialog = getSupportFragmentManager().findFragmentByTag("PRIVACY_DIALOG_TAG");
        return privacyDialog == null;
    }

    private final void keepScreenOn() {
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the display on while
        // this window is visible.
        getWindow().addFlags(128);
    }

    public void attachBackAction(Fragment fragment, Function1<? super Activity, Boolean> action) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(action, "action");
        this.backPressedHandler.addCallback(fragment, action);
    }

    @Override
    public void onBackPressed() {
        // A true result means a registered action consumed the press; otherwise the default back
        // behaviour runs.
        if (!this.backPressedHandler.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.setConte…, R.layout.activity_main)");
        ErrorNotificationBinding errorNotificationBinding = (ErrorNotificationBinding) binding;
        keepScreenOn();
        // The fragment host only exists after setContentView above has inflated the layout, so the
        // NavController lookup must come after it.
        View view = errorNotificationBinding.getRoot().findViewById(R.id.fragmentHost);
        NavController navController = Navigation.findNavController(view);
        Intrinsics.checkNotNullExpressionValue(navController, "Navigation.findNavController(fragmentHost)");
        errorNotificationBinding.setLifecycleOwner(this);
        // Each onCreate builds a new view model through the factory, so a recreated activity gets
        // a fresh instance and a fresh navigation chain.
        MainViewModel mainViewModel = MainViewModelFactory.companion.create(navController);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        mainViewModel.applyInitialTab(intent);
        mainViewModel.startRouteAnalysis();
        this.viewModel = mainViewModel;
        // The observer is registered before checkPrivacyPolicy posts. postValue delivers on the
        // main thread once this activity is at least started.
        mainViewModel.getPrivacyEvent().observe(this, new Observer<ConsumableValue<Boolean>>() {
            @Override
            public final void onChanged(ConsumableValue<Boolean> privacyEvent) {
                privacyEvent.ifAvailable(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean accepted) {
                        // accepted is false when the stored acceptance time lies before the
                        // consent cutoff; see MainViewModel.postPrivacyEvent.
                        if (!accepted && isPrivacyDialogNotShown()) {
                            new PrivacyDialogFragment().show(MainActivity.this.getSupportFragmentManager(), "PRIVACY_DIALOG_TAG");
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        });
        mainViewModel.checkPrivacyPolicy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate, which sets viewModel, runs before onResume; the check only guards the nullable
        // field.
        MainViewModel mainViewModel = this.viewModel;
        if (mainViewModel != null) {
            mainViewModel.uploadFinishedTrips();
        }
    }
}
