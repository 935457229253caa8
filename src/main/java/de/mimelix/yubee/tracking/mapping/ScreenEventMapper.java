/*
 * Maps SHOW_SCREEN events to screen-view analytics events, translating each screen identifier into
 * a fixed lower-case screen name. The lookup table is built once per mapper instance and read by
 * toScreenEvent, while mapEvent only dispatches on type and casts. Screens absent from the table,
 * like every other event type, produce null, so no screen view results for them.
 */
package de.mimelix.yubee.tracking.mapping;

import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.analytics.event.screen.ScreenShownEvent;
import de.mimelix.yubee.analytics.sanitize.ScreenViewEvent;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenEventMapper implements EventMapper {
    /**
     * Each value is the lower-case form of its constant's name, for example SETTINGS_SUPPORTCHAT
     * becomes "settings_supportchat"; a ScreenName constant without an entry here is never
     * tracked. Kotlin's mapOf yields a read-only map.
     */
    private final Map<ScreenName, String> screenNames = MapsKt.mapOf(TuplesKt.to(ScreenName.ONBOARDING_MAIN, "onboarding_main"), TuplesKt.to(ScreenName.ONBOARDING_SLIDE_1, "onboarding_slide_1"), TuplesKt.to(ScreenName.ONBOARDING_SLIDE_2, "onboarding_slide_2"), TuplesKt.to(ScreenName.ONBOARDING_SLIDE_3, "onboarding_slide_3"), TuplesKt.to(ScreenName.LEGAL_DIALOG, "legal_dialog"), TuplesKt.to(ScreenName.LEGAL_PRIVACYPOLICY, "legal_privacypolicy"), TuplesKt.to(ScreenName.LEGAL_TOS, "legal_tos"), TuplesKt.to(ScreenName.LEGAL_IMPRINT, "legal_imprint"), TuplesKt.to(ScreenName.LEGAL_LICENSES, "legal_licenses"), TuplesKt.to(ScreenName.SIMULATION_MAIN, "simulation_main"), TuplesKt.to(ScreenName.SIMULATION_RECORDVIEW, "simulation_recordview"), TuplesKt.to(ScreenName.SIMULATION_FINISH_DIALOG, "simulation_finish_dialog"), TuplesKt.to(ScreenName.SHOWROOM_MAIN, "showroom_main"), TuplesKt.to(ScreenName.SHOWROOM_DETAILVIEW, "showroom_detailview"), TuplesKt.to(ScreenName.SHOWROOM_FILTER, "showroom_filter"), TuplesKt.to(ScreenName.SHOWROOM_FILTER_MANUFACTURER, "showroom_filter_manufacturer"), TuplesKt.to(ScreenName.ROUTE_ANALYSIS_RECOMMENDATIONS, "route_analysis_recommendations"), TuplesKt.to(ScreenName.RECOMMENDATIONS_CO2, "recommendations_co2"), TuplesKt.to(ScreenName.RECOMMENDATIONS_MAIN, "recommendations_main"), TuplesKt.to(ScreenName.RECOMMENDATIONS_DETAILVIEW, "recommendations_detailview"), TuplesKt.to(ScreenName.RECOMMENDATIONS_FILTER, "recommendations_filter"), TuplesKt.to(ScreenName.MAGAZINE_MAIN, "magazine_main"), TuplesKt.to(ScreenName.MAGAZINE_ARTICLE, "magazine_article"), TuplesKt.to(ScreenName.SETTINGS_MAIN, "settings_main"), TuplesKt.to(ScreenName.SETTINGS_SUPPORTCHAT, "settings_supportchat"), TuplesKt.to(ScreenName.SETTINGS_CHANGELOG, "settings_changelog"), TuplesKt.to(ScreenName.QUICK_E_SLIDES, "quick_e_slides"), TuplesKt.to(ScreenName.QUICK_E_FINISH, "quick_e_finish"), TuplesKt.to(ScreenName.WELCOME_SPLITSCREEN, "welcome_splitscreen"), TuplesKt.to(ScreenName.HISTORY_MAIN, "history_main"), TuplesKt.to(ScreenName.SIGN_UP_FIRST, "sign_up_first"), TuplesKt.to(ScreenName.SIGN_UP_SECOND, "sign_up_second"), TuplesKt.to(ScreenName.SIGN_UP_THIRD, "sign_up_third"), TuplesKt.to(ScreenName.ROUTE_ANALYSIS_MAP, "route_analysis_map"), TuplesKt.to(ScreenName.ROUTE_ANALYSIS_MAIN, "route_analysis_main"), TuplesKt.to(ScreenName.ELECTRICITY_TARIFF, "electricity_tariff"));

    /**
     * Builds a screen view that pairs the activity carried by the event with the mapped name; a
     * lookup miss returns null, so no view is built with a raw or empty name.
     */
    private final ScreenViewEvent toScreenEvent(ScreenShownEvent screenShownEvent) {
        // A null screen identifier also misses, since the table holds no null key.
        String screenName = this.screenNames.get(screenShownEvent.getScreenTrackingParameter());
        if (screenName == null) {
            return null;
        }
        return new ScreenViewEvent(screenShownEvent.getActivity(), screenName);
    }

    @Override // de.mimelix.yubee.tracking.mapping.EventMapper
    public ScreenViewEvent mapEvent(TrackingEvent trackingEvent) {
        Intrinsics.checkNotNullParameter(trackingEvent, "trackingEvent");
        switch (trackingEvent.getType()) {
            case SHOW_SCREEN:
                // Assumes every SHOW_SCREEN event is a ScreenShownEvent; another class throws
                // ClassCastException.
                return toScreenEvent((ScreenShownEvent) trackingEvent);
            default:
                return null;
        }
    }
}
