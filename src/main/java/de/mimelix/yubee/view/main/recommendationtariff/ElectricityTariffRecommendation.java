/*
 * Implements TariffRecommendation from the remote flag
 * RECOMMENDATION_ELECTRICITY_TARIFF_TEST_ENABLED. The flag is turned into a visibility LiveData
 * once in the constructor, while getTariffPrice reads it again on every call to choose between two
 * dp sizes converted to pixels.
 */
package de.mimelix.yubee.view.main.recommendationtariff;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.frameworks.nottracking.remotecontrol.RemoteConfigKey;
import de.mimelix.yubee.frameworks.nottracking.remotecontrol.RemoteFlagSource;
import de.mimelix.yubee.format.DensityConverter;
import de.mimelix.yubee.view.common.VisibilityHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ElectricityTariffRecommendation implements TariffRecommendation {
    private final RemoteFlagSource configProvider;
    private final MutableLiveData<Integer> tariffFlag;

    public ElectricityTariffRecommendation(RemoteFlagSource remoteFlagSource) {
        Intrinsics.checkNotNullParameter(remoteFlagSource, "configProvider");
        this.configProvider = remoteFlagSource;
        this.tariffFlag = new MutableLiveData();
        // A snapshot that is never updated afterwards; setValue means construction must happen on
        // the main thread.
        this.tariffFlag.setValue(Integer.valueOf(VisibilityHelper.INSTANCE.toVisibility(this.configProvider.isEnabled(RemoteConfigKey.RECOMMENDATION_ELECTRICITY_TARIFF_TEST_ENABLED))));
    }

    @Override
    public LiveData<Integer> getTariffFlag() {
        return this.tariffFlag;
    }

    @Override
    public int getTariffPrice() {
        // The flag is re-read here, so if it changes after construction this result can disagree
        // with getTariffFlag; it returns dpToPxInt(170) when the flag is on and dpToPxInt(120)
        // otherwise.
        if (this.configProvider.isEnabled(RemoteConfigKey.RECOMMENDATION_ELECTRICITY_TARIFF_TEST_ENABLED)) {
            return DensityConverter.Companion.dpToPxInt(170);
        }
        return DensityConverter.Companion.dpToPxInt(120);
    }
}
