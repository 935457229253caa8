package de.mimelix.yubee.view.start;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.PermissionAwareActivity;
import de.mimelix.yubee.view.navigation.onbackpressed.BackPressDispatcher;

public final class StartActivity extends PermissionAwareActivity {

    private final BackPressDispatcher backPressDispatcher = new BackPressDispatcher();

    @Override
    public void onBackPressed() {
        // A registered callback that returns true consumes the press, and the default back
        // navigation is skipped.
        if (backPressDispatcher.handleBackPress(this)) return;

        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen is set for the whole start flow; OnboardingStartFragment clears this flag on
        // the same window.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
    }

    /**
     * The start flow ends where it hands over to another screen of the app (the main screen), so
     * back from there leaves the app instead of returning here.
     */
    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
        ComponentName target = intent.getComponent();
        if (target != null && getPackageName().equals(target.getPackageName())) {
            finish();
        }
    }
}
