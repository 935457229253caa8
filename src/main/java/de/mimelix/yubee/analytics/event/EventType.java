package de.mimelix.yubee.analytics.event;

/**
 * Listeners switch on these values, so renaming or removing one changes what they receive.
 */
public enum EventType {
    // onboarding events
    INSTALLATION,
    ALLOW_LOCATION,
    ALLOW_NOTIFICATION,

    // simulation
    START_DRIVE_SIM,
    STOP_DRIVE_SIM,
    DELETE_DRIVE_SIM,
    SAVE_DRIVE_SIM_QUALITY_KPI,
    SAVE_DRIVE_SIM_DURATION,
    SAVE_DRIVE_SIM_DISTANCE,

    // route analysis
    ROUTE_ANALYSIS_FINISH,
    ROUTE_ANALYSIS_ELECTRICITY_TARIFF,

    /**
     * Stands outside the group comments around it.
     */
    RECOMMENDATIONS_MAIN_ELECTRICITY_TARIFF,
    // showroom/recommendations
    SELECT_CAR,
    SHOW_CARS,
    RECOMMENDATION_SHOWN,

    // screen views
    SHOW_SCREEN,

    // quick sign up
    QUICK_E_START,
    QUICK_E_VEHICLE_SIZE,
    QUICK_E_VEHICLE_RANGE,
    QUICK_E_COMPLETE,
    QUICK_E_DISMISS,

    // welcome splitscreen
    WELCOME_SPLITSCREEN_TO_QUICK_E,

    // sign up steps
    SIGN_UP_VEHICLE_VIEW,
    SIGN_UP_RANGE_AND_CHARGING_VIEW,
    SIGN_UP_COMPLETION_VIEW,
    SIGN_UP_COMPLETE,

    // filter management / actions
    FILTER_USED,
}
