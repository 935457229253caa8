/*
 * Holds two LiveData label strings that start empty and are refilled from plural string resources
 * whenever updateLabels receives a count. The resource provider picks the plural form that matches
 * that count. The new texts are posted, so observers may see them only after the call returns.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;

import de.mimelix.yubee.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationLabelsBehavior implements RecommendationLabels {
    private final MutableLiveData<String> emissionsText;
    private final MutableLiveData<String> consumptionText;
    private final ResourceProvider resourceProvider;

    public RecommendationLabelsBehavior(ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
        this.emissionsText = new MutableLiveData<>();
        this.consumptionText = new MutableLiveData<>();
        // Both labels start as empty strings so that observers never read null before the first
        // update. setValue is used here, so construction must happen on the main thread.
        this.consumptionText.setValue("");
        this.emissionsText.setValue("");
    }

    /**
     * The count chooses the plural form and is the only input to the text.
     */
    private final void updateConsumptionText(int i) {
        this.consumptionText.postValue(this.resourceProvider.getQuantityString(R.plurals.recommendations_statistics_consumption_text, i));
    }

    private final void updateEmissionsText(int i) {
        this.emissionsText.postValue(this.resourceProvider.getQuantityString(R.plurals.recommendations_statistics_emissions_text, i));
    }

    @Override
    public LiveData<String> getConsumptionText() {
        return this.consumptionText;
    }

    /**
     * Both labels get the same count, so they always use the same plural form. Because postValue
     * is used, this may be called from a background thread.
     */
    public final void updateLabels(int i) {
        updateConsumptionText(i);
        updateEmissionsText(i);
    }

    @Override
    public LiveData<String> getEmissionsText() {
        return this.emissionsText;
    }
}
