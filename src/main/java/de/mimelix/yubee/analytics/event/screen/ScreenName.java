package de.mimelix.yubee.analytics.event.screen;

/**
 * Names of all screens whose views are tracked.
 */
public enum ScreenName {

    // Onboarding
    ONBOARDING_MAIN,
    ONBOARDING_SLIDE_1,
    ONBOARDING_SLIDE_2,
    ONBOARDING_SLIDE_3,

    // Legal texts
    LEGAL_DIALOG,
    LEGAL_PRIVACYPOLICY,
    LEGAL_TOS,
    LEGAL_IMPRINT,
    LEGAL_LICENSES,

    // Simulation
    SIMULATION_MAIN,
    SIMULATION_RECORDVIEW,
    SIMULATION_FINISH_DIALOG,

    // Electricity Tariff
    ELECTRICITY_TARIFF,

    // Showroom
    SHOWROOM_MAIN,
    SHOWROOM_DETAILVIEW,
    SHOWROOM_FILTER,
    SHOWROOM_FILTER_MANUFACTURER,

    // Recommendation
    ROUTE_ANALYSIS_RECOMMENDATIONS,
    RECOMMENDATIONS_CO2,
    RECOMMENDATIONS_MAIN,
    RECOMMENDATIONS_DETAILVIEW,
    RECOMMENDATIONS_FILTER,

    // Magazine
    MAGAZINE_MAIN,
    MAGAZINE_ARTICLE,

    // Settings
    SETTINGS_MAIN,
    SETTINGS_SUPPORTCHAT,
    SETTINGS_CHANGELOG,

    // Quick e signup
    QUICK_E_SLIDES,
    QUICK_E_FINISH,

    // welcome splitscreen
    WELCOME_SPLITSCREEN,

    // History
    HISTORY_MAIN,

    // sign up
    SIGN_UP_FIRST,
    SIGN_UP_SECOND,
    SIGN_UP_THIRD,

    // route analysis
    ROUTE_ANALYSIS_MAIN,
    ROUTE_ANALYSIS_MAP,
}
