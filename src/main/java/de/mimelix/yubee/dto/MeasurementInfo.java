/*
 * Wraps the list of RangeMeasurement entries that VehicleModel holds as measurementInformation; an
 * absent key yields an immutable empty list.
 */
package de.mimelix.yubee.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class MeasurementInfo {

    @SerializedName("measurementDatas")
    private List<RangeMeasurement> measurementDatas = Collections.emptyList();

    public final List<RangeMeasurement> getMeasurementDatas() {
        return measurementDatas;
    }
}
