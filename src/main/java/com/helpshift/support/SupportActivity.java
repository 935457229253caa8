/*
 * Hosts the support screens in one container built in code. On first creation it adds a
 * conversation screen when the intent carries a publish id; otherwise it adds the FAQ flow for the
 * intent's section, or for all sections when there is none. Later screens replace the current one
 * through show and stack up for back. The SDK component is started and resumed in onStart and
 * stopped in onStop. Fragments report to this host, so their names reach the component's metadata,
 * and stopping flushes it.
 */
package com.helpshift.support;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.helpshift.support.newconversation.ConversationFragment;
import com.helpshift.support.fragments.FaqFlowFragment;
import com.helpshift.support.fragments.SupportFragmentHost;
import com.helpshift.util.SdkInitializer;

import app.core.Component;
import app.core.ResourceIds2;
import app.core.SdkCore;

/**
 * The help center screen: FAQ sections, FAQs, search and the contact form; opened on a
 * conversation when started from a support notification. While it is in the foreground the SDK
 * polls the user's conversations; coming to the foreground clears the open conversation's count.
 */
public class SupportActivity extends AppCompatActivity implements SupportFragmentHost {

    public static final String EXTRA_SECTION_ID = "hs_section_id";
    public static final String EXTRA_PUBLISH_ID = "hs_publish_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view or fragment is built, so the SDK is set up before the first screen
        // uses it.
        SdkInitializer.initialize(this);
        FrameLayout container = new FrameLayout(this);
        // The id lets the fragment transactions here and in show target this container.
        container.setId(ResourceIds2.flow_fragment_container);
        setContentView(container);
        // After recreation the fragment manager restores the screens itself; adding the first one
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            String publishId = getIntent().getStringExtra(EXTRA_PUBLISH_ID);
            Fragment first = publishId != null ? ConversationFragment.newInstance(publishId)
                    : FaqFlowFragment.newInstance(getIntent().getStringExtra(EXTRA_SECTION_ID), null);
            getSupportFragmentManager().beginTransaction().add(ResourceIds2.flow_fragment_container, first).commit();
        }
    }

    /**
     * Shows the fragment in place of the current one; back returns to the current one.
     */
    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(ResourceIds2.flow_fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Component component = SdkCore.getComponent();
        // Skipped when there is no SDK component, so the screen still opens; start comes before
        // resume.
        if (component != null) {
            component.start();
            component.resume();
        }
    }

    @Override
    protected void onStop() {
        Component component = SdkCore.getComponent();
        if (component != null) {
            component.stop();
        }
        super.onStop();
    }

    /**
     * The screen shown is kept as the session's screen metadata.
     */
    @Override
    public void onFragmentStarted(String fragmentName) {
        Component component = SdkCore.getComponent();
        if (component != null) {
            component.setMetadata(fragmentName, getIntent().getStringExtra(EXTRA_SECTION_ID), null);
        }
    }

    @Override
    public void onFragmentStopped(String fragmentName) {
        Component component = SdkCore.getComponent();
        if (component != null) {
            component.flush();
        }
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }
}
