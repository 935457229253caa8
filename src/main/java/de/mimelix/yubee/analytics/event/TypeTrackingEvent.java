package de.mimelix.yubee.analytics.event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event that carries nothing but its type.
 */
public final class TypeTrackingEvent implements TrackingEvent {

    private final EventType type;

    public TypeTrackingEvent(EventType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        this.type = type;
    }

    @Override
    public EventType getType() {
        return type;
    }
}
