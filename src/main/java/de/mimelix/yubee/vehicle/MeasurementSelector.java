package de.mimelix.yubee.vehicle;

import de.mimelix.yubee.dto.RangeMeasurement;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Picks a range preferring WLTP, then NEFZ, then the caller's value.
 */
public final class MeasurementSelector {
	/**
	 * This function returns the best measurement found in the measurement data. It works for now with
	 * NEFZ as a fallback
	 * @param measurementDatas all available measurement data from the backend
	 * @param currentRangeInKm the range used when no measurement provides one.
	 * @return a range either taken from the measurement data or the given one.
	 */
	public final double selectValue(List<RangeMeasurement> measurementDatas,
									double currentRangeInKm) {
		Intrinsics.checkParameterIsNotNull(measurementDatas, "measurementDatas");
		// The first measurement whose method name equals WLTP is used; later duplicates are
		// ignored.
		Iterator iterator = measurementDatas.iterator();
		Object match;

		/*TODO this can be solved way more elegant*/
		while(true) {
			if(iterator.hasNext()) {
				Object candidate = iterator.next();
				RangeMeasurement measurement = (RangeMeasurement)candidate;
				if(!this.matchesMethod(measurement, MeasuringMethod.WLTP)) {
					continue;
				}

				match = candidate;
				break;
			}

			match = null;
			break;
		}

		RangeMeasurement wltpMeasurement = (RangeMeasurement)match;
		double wltpSpecifiedRange;
		if(wltpMeasurement != null) {
			wltpSpecifiedRange = wltpMeasurement.getRangeInKm();
		} else {
			// A missing measurement and a reported range of exactly 0 are treated the same, as no
			// value.
			wltpSpecifiedRange = 0.0D;
		}

		iterator = measurementDatas.iterator();

		while(true) {
			if(iterator.hasNext()) {
				Object candidate = iterator.next();
				RangeMeasurement measurement = (RangeMeasurement)candidate;
				if(!this.matchesMethod(measurement, MeasuringMethod.NEFZ)) {
					continue;
				}

				match = candidate;
				break;
			}

			match = null;
			break;
		}

		RangeMeasurement nefzMeasurement = (RangeMeasurement)match;
		double nefzSpecifiedRange;
		if(nefzMeasurement != null) {
			nefzSpecifiedRange = nefzMeasurement.getRangeInKm();
		} else {
			nefzSpecifiedRange = 0.0D;
		}

		double selectedRange;
		/*TODO this does not need to be so complicated*/
		if(wltpSpecifiedRange != 0.0D) {
			selectedRange = wltpSpecifiedRange;
		} else if(!(wltpSpecifiedRange == 0.0D & nefzSpecifiedRange == 0.0D)) {
			selectedRange = nefzSpecifiedRange;
		} else {
			selectedRange = currentRangeInKm;
		}

		return selectedRange;
	}

	private boolean matchesMethod(RangeMeasurement measurement, MeasuringMethod method) {
		return method.matches(measurement.getMeasuringMethod());
	}
}
