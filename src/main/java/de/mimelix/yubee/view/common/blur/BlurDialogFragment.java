/*
 * Blurs the host screen for as long as a dialog fragment is shown: every resume asks a
 * BlurController to show the overlay, and every dismiss asks one to hide it. Each callback defines
 * its own provider class, which finds the overlay in the host activity at the moment it is
 * invoked. It prefers the start screen's layout and falls back to the main screen's. With any
 * other host activity, or before the fragment is attached, the provider yields null and the
 * controller does nothing.
 */
package de.mimelix.yubee.view.common.blur;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import de.mimelix.yubee.view.common.alert.AlertDialogFragment;
import de.mimelix.yubee.view.main.MainActivity;
import de.mimelix.yubee.view.start.StartActivity;

import io.alterac.blurkit.BlurLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BlurDialogFragment extends AlertDialogFragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the base class's hook after the view is torn down.
        onViewDestroyed();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The superclass handles the dismissal first; the blur is removed only after that.
        super.onDismiss(dialogInterface);
        // Looks up the start screen's blur layout, falling back to the main screen's.
        final class ActivityBlurLayoutProvider extends Lambda<BlurLayout> implements Function0<BlurLayout> {
            ActivityBlurLayoutProvider() {
                // Arity 0 matches the no-argument invoke of Function0.
                super(0);
            }

            @Override
            public final BlurLayout invoke() {
                // The activity is read when invoke runs, so a detached fragment yields null here
                // and the lookup ends with null.
                FragmentActivity activity = BlurDialogFragment.this.getActivity();
                boolean isStartActivity = activity instanceof StartActivity;
                BlurLayout layout = null;
                AppCompatActivity startActivity = (StartActivity) (!isStartActivity ? null : activity);
                BlurLayout found;
                if (startActivity != null) {
                    found = (BlurLayout) startActivity.findViewById(de.mimelix.beelectric.R.id.startBlurLayout);
                } else {
                    found = null;
                }
                // A missing view leaves found null, which sends the lookup on to the main-screen
                // branch below.
                if (!(found instanceof BlurLayout)) {
                    found = null;
                }
                if (found == null) {
                    FragmentActivity fallbackActivity = BlurDialogFragment.this.getActivity();
                    AppCompatActivity mainActivity = (MainActivity) (!(fallbackActivity instanceof MainActivity) ? null
                            : fallbackActivity);
                    if (mainActivity != null) {
                        found = (BlurLayout) mainActivity.findViewById(de.mimelix.beelectric.R.id.mainBlurLayout);
                    } else {
                        found = null;
                    }
                    if (!(found instanceof BlurLayout)) {
                        // layout is still null here, so neither screen has an overlay and hide
                        // does nothing.
                        return layout;
                    }
                }
                layout = found;
                return layout;
            }
        }
        // The provider runs inside hide, so the view lookup happens once per dismissal.
        new BlurController(new ActivityBlurLayoutProvider()).hide();
    }

    @Override
    public void onResume() {
        // Resume runs again whenever the dialog returns to the foreground, so the blur is applied
        // again after the app comes back.
        super.onResume();
        // Looks up the start screen's blur layout, falling back to the main screen's.
        final class ActivityBlurLayoutProvider extends Lambda<BlurLayout> implements Function0<BlurLayout> {
            ActivityBlurLayoutProvider() {
                super(0);
            }

            @Override
            public final BlurLayout invoke() {
                FragmentActivity activity = BlurDialogFragment.this.getActivity();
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
                    FragmentActivity fallbackActivity = BlurDialogFragment.this.getActivity();
                    AppCompatActivity mainActivity = (MainActivity) (!(fallbackActivity instanceof MainActivity) ? null
                            : fallbackActivity);
                    if (mainActivity != null) {
                        found = (BlurLayout) mainActivity.findViewById(de.mimelix.beelectric.R.id.mainBlurLayout);
                    } else {
                        found = null;
                    }
                    if (!(found instanceof BlurLayout)) {
                        // Neither screen yielded a layout, so show gets null and leaves the screen
                        // unblurred.
                        return layout;
                    }
                }
                layout = found;
                return layout;
            }
        }
        // show always invalidates before starting the blur.
        new BlurController(new ActivityBlurLayoutProvider()).show();
    }
}
