/*
 * Applies each observed Integer as the visibility of the activity's mainLoadingIndicator view.
 */
package de.mimelix.yubee.view.common;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;

import de.mimelix.beelectric.R;

import java.lang.ref.WeakReference;

public final class LoadingIndicatorObserver implements Observer<Integer> {
    private final WeakReference<Activity> activityRef;

    public LoadingIndicatorObserver(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onChanged(Integer num) {
        View view;
        // The value goes straight to setVisibility, so emitters must send a View visibility
        // constant. A null value, a collected activity or a missing view each leave the screen
        // unchanged.
        if (num != null) {
            int intValue = num.intValue();
            Activity activity = this.activityRef.get();
            if (activity != null) {
                view = activity.findViewById(R.id.mainLoadingIndicator);
            } else {
                view = null;
            }
            if (view != null) {
                view.setVisibility(intValue);
            }
        }
    }
}
