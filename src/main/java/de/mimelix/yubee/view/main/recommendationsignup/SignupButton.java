/*
 * Holds the visibility of a sign-up button as LiveData and routes taps to the sign-up screen. The
 * button shows only when the remote flag RECOMMENDATION_SIGN_UP_ENABLED is on and the user
 * preferences report sign-up as not completed. Visibility is computed once in the constructor and
 * again on each refreshVisibility call, so changes to the flag or the preferences appear only
 * after a refresh. equals, hashCode and toString use the three collaborators, not the visibility.
 */
package de.mimelix.yubee.view.main.recommendationsignup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.frameworks.nottracking.remotecontrol.RemoteConfigKey;
import de.mimelix.yubee.frameworks.nottracking.remotecontrol.RemoteFlagSource;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.view.common.VisibilityHelper;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsRouter;

import kotlin.jvm.internal.Intrinsics;

public final class SignupButton {
    private final RemoteFlagSource configProvider;
    private final RecommendationsRouter router;
    private final UserPreferences settingsService;
    private final MutableLiveData<Integer> visibility;

    public SignupButton(RecommendationsRouter recommendationsRouter, RemoteFlagSource remoteFlagSource, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(recommendationsRouter, "router");
        Intrinsics.checkNotNullParameter(remoteFlagSource, "configProvider");
        Intrinsics.checkNotNullParameter(userPreferences, "settingsService");
        this.router = recommendationsRouter;
        this.configProvider = remoteFlagSource;
        this.settingsService = userPreferences;
        this.visibility = new MutableLiveData();
        // setValue is synchronous, so observers and getValue see the first state immediately;
        // LiveData requires this call to run on the main thread, so the constructor must too.
        this.visibility.setValue(Integer.valueOf(computeVisibility()));
    }

    private final int computeVisibility() {
        // Both conditions must hold; the resulting boolean is mapped by VisibilityHelper to an int
        // visibility code.
        return VisibilityHelper.INSTANCE.toVisibility(this.configProvider.isEnabled(RemoteConfigKey.RECOMMENDATION_SIGN_UP_ENABLED) && !this.settingsService.isSignUpCompleted());
    }

    public final LiveData<Integer> getVisibility() {
        return this.visibility;
    }

    public final void navigateToSignup() {
        this.router.openSignUp();
    }

    public final void refreshVisibility() {
        // postValue may be called from any thread but delivers on the main thread later, so
        // getValue read right after this call can still return the old state.
        this.visibility.postValue(Integer.valueOf(computeVisibility()));
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof SignupButton) {
                SignupButton signupButton = (SignupButton) obj;
                // Two buttons with the same router, flag source and preferences are equal even if
                // their visibility values differ.
                if (!Intrinsics.areEqual(this.router, signupButton.router) || !Intrinsics.areEqual(this.configProvider, signupButton.configProvider) || !Intrinsics.areEqual(this.settingsService, signupButton.settingsService)) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        RecommendationsRouter recommendationsRouter = this.router;
        int i = 0;
        // Standard 31-multiplier chain over the three fields in declaration order, with a null
        // field counting as 0.
        int hashCode = (recommendationsRouter != null ? recommendationsRouter.hashCode() : 0) * 31;
        RemoteFlagSource remoteFlagSource = this.configProvider;
        hashCode = (hashCode + (remoteFlagSource != null ? remoteFlagSource.hashCode() : 0)) * 31;
        UserPreferences userPreferences = this.settingsService;
        if (userPreferences != null) {
            i = userPreferences.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SignupButton(router=");
        stringBuilder.append(this.router);
        stringBuilder.append(", configProvider=");
        stringBuilder.append(this.configProvider);
        stringBuilder.append(", settingsService=");
        stringBuilder.append(this.settingsService);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
