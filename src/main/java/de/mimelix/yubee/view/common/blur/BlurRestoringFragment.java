/*
 * Blurs the host screen while a dialog fragment is shown, using refresh on resume and hide on
 * dismiss, and keeps a one-shot flag across recreation. The flag starts true, so the first resume
 * invalidates the overlay before blurring. Each resume then clears the flag, so later resumes
 * restart the blur without invalidating. onSaveInstanceState writes the flag under "blurrState"
 * and onCreateView reads it back, so a fragment recreated before its first resume still
 * invalidates once. Per-callback provider classes find the overlay in the start or main activity,
 * and yield null for any other host.
 */
package de.mimelix.yubee.view.common.blur;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import de.mimelix.yubee.view.common.alert.AlertDialogFragment;
import de.mimelix.yubee.view.main.MainActivity;
import de.mimelix.yubee.view.start.StartActivity;

import io.alterac.blurkit.BlurLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BlurRestoringFragment extends AlertDialogFragment {
    /**
     * True means the next resume requests an invalidate; it is false after any resume.
     */
    private boolean shouldBlur = true;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // With a saved bundle, the stored flag wins, and a bundle lacking the key gives false.
        // Without a bundle, the field keeps its value. Example: a state saved after one resume
        // holds false, so the recreated fragment skips the invalidate.
        this.shouldBlur = bundle != null ? bundle.getBoolean("blurrState") : this.shouldBlur;
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the base class's hook once the view is torn down.
        onViewDestroyed();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Dismissal pauses and hides the blur but leaves shouldBlur unchanged.
        super.onDismiss(dialogInterface);
        // Looks up the start screen's blur layout, falling back to the main screen's.
        final class ActivityBlurLayoutProvider extends Lambda<BlurLayout> implements Function0<BlurLayout> {
            ActivityBlurLayoutProvider() {
                super(0);
            }

            @Override
            public final BlurLayout invoke() {
                FragmentActivity activity = BlurRestoringFragment.this.getActivity();
                boolean isStartActivity = activity instanceof StartActivity;
                BlurLayout layout = null;
                // Hosts other than the start screen get null here, which skips the start-screen
                // lookup.
                AppCompatActivity startActivity = (StartActivity) (!isStartActivity ? null : activity);
                BlurLayout found;
                if (startActivity != null) {
                    found = (BlurLayout) startActivity.findViewById(de.mimelix.beelectric.R.id.startBlurLayout);
                } else {
                    found = null;
                }
                if (!(found instanceof BlurLayout)) {
                    found = null;
                }
                if (found == null) {
                    FragmentActivity fallbackActivity = BlurRestoringFragment.this.getActivity();
                    AppCompatActivity mainActivity = (MainActivity) (!(fallbackActivity instanceof MainActivity) ? null
                            : fallbackActivity);
                    if (mainActivity != null) {
                        found = (BlurLayout) mainActivity.findViewById(de.mimelix.beelectric.R.id.mainBlurLayout);
                    } else {
                        found = null;
                    }
                    if (!(found instanceof BlurLayout)) {
                        // Neither screen yielded a layout, so the method returns null and hide
                        // does nothing.
                        return layout;
                    }
                }
                layout = found;
                return layout;
            }
        }
        new BlurController(new ActivityBlurLayoutProvider()).hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks up the start screen's blur layout, falling back to the main screen's.
        final class ActivityBlurLayoutProvider extends Lambda<BlurLayout> implements Function0<BlurLayout> {
            ActivityBlurLayoutProvider() {
                super(0);
            }

            @Override
            public final BlurLayout invoke() {
                FragmentActivity activity = BlurRestoringFragment.this.getActivity();
                boolean isStartActivity = activity instanceof StartActivity;
                BlurLayout layout = null;
                AppCompatActivity startActivity = (StartActivity) (!isStartActivity ? null : activity);
                BlurLayout found;
                if (startActivity != null) {
                    found = (BlurLayout) startActivity.findViewById(de.mimelix.beelectric.R.id.startBlurLayout);
                } else {
                    found = null;
                }
                if (!(found instanceof BlurLayout)) {
                    found = null;
                }
                if (found == null) {
                    FragmentActivity fallbackActivity = BlurRestoringFragment.this.getActivity();
                    AppCompatActivity mainActivity = (MainActivity) (!(fallbackActivity instanceof MainActivity) ? null
                            : fallbackActivity);
                    if (mainActivity != null) {
                        found = (BlurLayout) mainActivity.findViewById(de.mimelix.beelectric.R.id.mainBlurLayout);
                    } else {
                        found = null;
                    }
                    if (!(found instanceof BlurLayout)) {
                        // With null returned, refresh does nothing, but shouldBlur is still
                        // cleared afterwards.
                        return layout;
                    }
                }
                layout = found;
                return layout;
            }
        }
        // Example: the first resume passes true, so invalidate runs; a resume after coming back
        // from the background passes false.
        new BlurController(new ActivityBlurLayoutProvider()).refresh(this.shouldBlur);
        // Cleared after the call, so each true flag leads to at most one invalidate.
        this.shouldBlur = false;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // The flag goes into the same bundle that onCreateView reads on recreation.
        bundle.putBoolean("blurrState", this.shouldBlur);
    }
}
