/*
 * Lists the Adjust events the app reports, each bound to its event token. send wraps the token in
 * a new AdjustEvent and passes it to Adjust.trackEvent.
 */
package de.mimelix.yubee.tracking.service.adjust;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public enum AdjustEventType {
    INSTALLATION("kp3x3k"),
    GRANT_NOTIFICATION("7hihub"),
    STOP_SIMULATION("gh7ghd"),
    QUALITY_KPI("655osf"),
    QUICK_E_BEENDEN("sj8drp"),
    SIMULATION_DURATION_01_TO_05("9w5s9i"),
    SIMULATION_DURATION_10("jg1tdz"),
    SIMULATION_DURATION_25("u8rq19"),
    SIMULATION_DURATION_45("txi93u"),
    SIMULATION_DURATION_45_PLUS("b5tmr3"),
    SIMULATION_DISTANCE_10("prcgi5"),
    SIMULATION_DISTANCE_25("j3t75z"),
    SIMULATION_DISTANCE_25_PLUS("pwauny");

    /**
     * Identifies the event to the Adjust SDK and is fixed per constant.
     */
    private final String token;

    AdjustEventType(String token) {
        this.token = token;
    }

    public final void send() {
        Adjust.trackEvent(new AdjustEvent(this.token));
    }
}
