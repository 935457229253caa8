/*
 * Display model for one row of the trip history list. It holds preformatted texts: cities,
 * streets, date, distance and duration with their units. It also holds the trip id, a
 * caller-supplied id hash, a flag telling simulated trips from recorded ones, and a mutable
 * selection flag. A click or long click passes the id to one of the two callbacks, so the row
 * never decides what a click means. Every constructor argument except the two primitives is
 * checked non-null; only selected can change afterwards.
 */
package de.mimelix.yubee.view.main.triphistory;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TripHistoryItem {

    private final String id;
    private final String startCity;
    private final String endCity;
    private final String startStreet;
    private final String endStreet;
    private final String date;
    private final String distance;
    private final String distanceUnit;
    private final String duration;
    private final String durationUnit;
    /**
     * True selects the simulation source label, false the recording one.
     */
    private final boolean basedOnRoute;

    private final Function1<String, Unit> onClick;
    private final Function1<String, Unit> onSelect;
    /**
     * TripHistoryItemFactory fills this with String.hashCode of the id, so two different ids can
     * end up with the same value.
     */
    private final long idHash;

    public TripHistoryItem(String id, String startCity, String endCity, String startStreet, String endStreet, String date,
                           String distance, String distanceUnit, String duration, String durationUnit, long hash, boolean basedOnRoute,
                           Function1<? super String, Unit> onClick, Function1<? super String, Unit> onSelect) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(startCity, "startCity");
        Intrinsics.checkParameterIsNotNull(endCity, "endCity");
        Intrinsics.checkParameterIsNotNull(startStreet, "startStreet");
        Intrinsics.checkParameterIsNotNull(endStreet, "endStreet");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(distance, "distance");
        Intrinsics.checkParameterIsNotNull(distanceUnit, "distanceUnit");
        Intrinsics.checkParameterIsNotNull(duration, "duration");
        Intrinsics.checkParameterIsNotNull(durationUnit, "durationUnit");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        Intrinsics.checkParameterIsNotNull(onSelect, "onSelect");
        this.id = id;
        this.startCity = startCity;
        this.endCity = endCity;
        this.startStreet = startStreet;
        this.endStreet = endStreet;
        this.date = date;
        this.distance = distance;
        this.distanceUnit = distanceUnit;
        this.duration = duration;
        this.durationUnit = durationUnit;
        this.idHash = hash;
        this.basedOnRoute = basedOnRoute;
        // The casts narrow the wildcard types. A Function1 that accepts any supertype of String
        // can still be invoked with a String id.
        this.onClick = (Function1<String, Unit>) onClick;
        this.onSelect = (Function1<String, Unit>) onSelect;
    }

    public final String getStartCity() {
        return this.startCity;
    }

    public final String getEndCity() {
        return this.endCity;
    }

    public final String getStartStreet() {
        return this.startStreet;
    }

    public final String getEndStreet() {
        return this.endStreet;
    }

    /**
     * The label is resolved on every call through the ResourceProvider singleton rather than
     * stored. true maps to the simulation string, false to the recording string.
     */
    public final String getSourceLabel() {
        ResourceProvider resourceProvider;
        int resId;
        if (this.basedOnRoute) {
            resourceProvider = ResourceProvider.Companion.getInstance();
            resId = R.string.history_item_source_simulation;
        } else {
            resourceProvider = ResourceProvider.Companion.getInstance();
            resId = R.string.history_item_source_recording;
        }
        return resourceProvider.getString(resId);
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getDurationUnit() {
        return this.durationUnit;
    }

    public final String getId() {
        return this.id;
    }

    public final long getIdHash() {
        return this.idHash;
    }

    /**
     * Not set by the constructor, so a new item starts unselected.
     */
    private boolean selected;

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public final void click() {
        this.onClick.invoke(this.id);
    }

    /**
     * Always returns true, after passing the id to onSelect.
     */
    public final boolean longClick() {
        this.onSelect.invoke(this.id);
        return true;
    }
}
