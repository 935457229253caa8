/*
 * Base class for the support-screen fragments. On attach it initializes the SDK, stores the
 * application context if none is stored yet, tries to retain the instance and reads whether
 * support is enabled. If retaining ever throws, a static flag makes getChildFragmentManagerSafe
 * cache the child manager, and later attaches write that cached manager back into the Fragment.
 * Start and stop notify the host from HostResolver with the class name when a subclass opts in
 * through shouldReportToHost. onPause records whether the root activity is changing configuration,
 * which isChangingConfigurations2 returns later.
 */
package com.helpshift.support.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.helpshift.support.util.HostResolver;
import com.helpshift.support.util.ResourceUtils;
import com.helpshift.util.AppContextHolder;
import com.helpshift.util.SdkLog;
import com.helpshift.util.SdkInitializer;
import com.helpshift.views.HSToast;

import app.core.IntegerResourceIds;
import app.core.StringResourceIds;
import app.core.settings.SdkSettings;

import java.lang.reflect.Field;

public abstract class BaseSupportFragment extends Fragment {
    /**
     * Tag for the errors logged when the cached child manager cannot be restored in onAttach.
     */
    private   static final String  logTag = SupportFragmentHost.class.getSimpleName();
    protected       String  className    = getClass().getName();
    private         boolean supportEnabled;
    private         boolean changingConfigurations;
    /**
     * Static, so it is shared by every subclass instance; nothing shown resets it once a
     * setRetainInstance call has thrown.
     */
    private static  boolean retainFailed;
    private FragmentManager cachedChildFragmentManager;

    public BaseSupportFragment() {
    }

    /**
     * When the fragment has no context (before attach or after detach), this falls back to the
     * application context stored in onAttach, so helpers such as copyToClipboard still get one.
     */
    public Context getContext() {
        Context context = super.getContext();
        return context != null?context:AppContextHolder.get();
    }

    public void onAttach(Context context) {
        // Runs before super.onAttach so the SDK is ready before any lifecycle work that follows.
        SdkInitializer.initialize(context);
        super.onAttach(context);
        try {
            // Any exception is swallowed; its only effect is to set the shared flag that switches
            // on child-manager caching.
            setRetainInstance(true);
        } catch(Exception e) {
            retainFailed = true;
        }

        // Only the first attach stores the application context; later attaches keep whatever is
        // already held.
        if(AppContextHolder.get() == null) {
            AppContextHolder.set(context.getApplicationContext());
        }

        this.supportEnabled = ResourceUtils.isSupportEnabled(this.getContext());
        // Applies only when the same instance is attached again after getChildFragmentManagerSafe
        // has cached a manager.
        if(retainFailed && this.cachedChildFragmentManager != null) {
            // Instance could not be retained, so put the cached child manager back into the fragment.
            try {
                // Writes the cached manager into Fragment's private field by reflection; if this
                // fails, the error is logged and attach goes on with the manager the Fragment
                // already has.
                Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
                field.setAccessible(true);
                field.set(this, this.cachedChildFragmentManager);
            } catch(NoSuchFieldException e) {
                SdkLog.error(logTag, "NoSuchFieldException", e);
            } catch(IllegalAccessException e) {
                SdkLog.error(logTag, "IllegalAccessException", e);
            }
        }

    }

    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The hold-still animation is used only for exits that do not remove the fragment, and
        // only when animations are enabled; every other case gets the default.
        if(!SdkSettings.getInstance().appSettings.animationsDisabled && !enter && !this.isRemoving()) {
            // Keep the exiting fragment fully visible for the duration of the transition.
            AlphaAnimation anim = new AlphaAnimation(1.0F, 1.0F);
            anim.setDuration((long)this.getResources().getInteger(IntegerResourceIds.hs_animation_duration));
            return anim;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    public void onPause() {
        // Saved during pause so later callers can tell whether the fragment is leaving because the
        // activity is being recreated.
        this.changingConfigurations = this.getRootActivity(this).isChangingConfigurations();
        super.onPause();
    }

    public void onStart() {
        super.onStart();
        if(this.shouldReportToHost()) {
            SupportFragmentHost host = HostResolver.getHost(this);
            if(host != null) {
                host.onFragmentStarted(this.className);
            }
        }

    }

    public abstract boolean shouldReportToHost();

    /**
     * The host is notified before super.onStop, while the fragment is still started.
     */
    public void onStop() {
        if(this.shouldReportToHost()) {
            SupportFragmentHost host = HostResolver.getHost(this);
            if(host != null) {
                host.onFragmentStopped(this.className);
            }
        }

        super.onStop();
    }

    protected void copyToClipboard(String copyText) {
        ClipboardManager clipboard = (ClipboardManager)this.getContext().getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("Copy Text", copyText);
        clipboard.setPrimaryClip(clip);
        HSToast.makeText(this.getContext(), this.getString(StringResourceIds.hs__copied_to_clipboard), 0).show();
    }

    /**
     * Walks up the parent chain, so for a child nested in a child fragment it returns the activity
     * of the top-level fragment; null input gives null.
     */
    public Activity getRootActivity(Fragment fragment) {
        if(fragment == null) {
            return null;
        } else {
            while(fragment.getParentFragment() != null) {
                fragment = fragment.getParentFragment();
            }

            return fragment.getActivity();
        }
    }

    public FragmentManager getChildFragmentManagerSafe() {
        if(retainFailed) {
            // The first call caches the manager; later calls return that same object, which
            // onAttach reuses on reattach.
            if(this.cachedChildFragmentManager == null) {
                this.cachedChildFragmentManager = this.getChildFragmentManager();
            }

            return this.cachedChildFragmentManager;
        } else {
            return this.getChildFragmentManager();
        }
    }

    /**
     * Returns the value recorded at the last onPause; false if the fragment has never paused.
     */
    public boolean isChangingConfigurations2() {
        return this.changingConfigurations;
    }

    public boolean isSupportEnabled() {
        return this.supportEnabled;
    }

    public void setHostTitle(String title) {
        SupportFragmentHost host = HostResolver.getHost(this);
        if(host != null) {
            host.setTitle(title);
        }

    }


}
