/*
 * Holds one integer resource id, copied from R.integer.
 */
package app.core;

/**
 * Integer resource identifiers of the support screens, aliasing R.integer.
 */
public final class IntegerResourceIds {
    public static final int hs_animation_duration = R.integer.hs_animation_duration;
}
