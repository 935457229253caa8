/*
 * Routes each tracking event to Firebase Analytics by asking a fixed list of mappers to translate
 * it and letting every non-null result log itself. The FirebaseAnalytics instance is fetched once
 * from the context in the constructor and shared by all loggables. Activity state changes lead to
 * no Firebase calls.
 */
package de.mimelix.yubee.analytics.sanitize;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.mimelix.yubee.analytics.TrackingListener;
import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.monitoring.analytics.lifecycle.ActivityState;
import de.mimelix.yubee.tracking.mapping.AllowLocationEventMapper;
import de.mimelix.yubee.tracking.mapping.EventMapper;
import de.mimelix.yubee.tracking.mapping.FilterEventMapper;
import de.mimelix.yubee.tracking.mapping.RecommendationShownEventMapper;
import de.mimelix.yubee.tracking.mapping.RouteAnalysisFinishEventMapper;
import de.mimelix.yubee.tracking.mapping.ScreenEventMapper;
import de.mimelix.yubee.tracking.mapping.SignUpEventMapper;
import de.mimelix.yubee.tracking.mapping.SimulationFinishEventMapper;
import de.mimelix.yubee.tracking.mapping.TariffEventMapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class FirebaseTracker implements TrackingListener {
    private final List<EventMapper> handlers;
    private FirebaseAnalytics firebase;

    public FirebaseTracker(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAnalytics.getInstance(context)");
        this.firebase = instance;

        // Every event is offered to these mappers in this order, and none of them stops the loop.
        // One event can therefore produce several Firebase events if more than one mapper returns
        // a loggable.
        this.handlers = CollectionsKt.listOf(new EventMapper[]{
                new ScreenEventMapper(),
                new FilterEventMapper(),
                new SimulationFinishEventMapper(),
                new AllowLocationEventMapper(),
                new RecommendationShownEventMapper(),
                new RouteAnalysisFinishEventMapper(),
                new SignUpEventMapper(),
                new TariffEventMapper()
        });
    }

    @Override
    public void onStateChanged(ActivityState newState) {
        Intrinsics.checkParameterIsNotNull(newState, "newState");
    }

    @Override
    public void onEvent(TrackingEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Iterator<EventMapper> iterator = this.handlers.iterator();

        while (iterator.hasNext()) {
            FirebaseLoggable loggable = iterator.next().mapEvent(event);
            // A null result is skipped, so that mapper contributes nothing for this event.
            if (loggable != null) {
                loggable.logTo(this.firebase);
            }
        }
    }

    public final void disableCollection() {
        // Switches off collection on the shared instance. Later onEvent calls still run the
        // mappers and reach logEvent.
        this.firebase.setAnalyticsCollectionEnabled(false);
    }
}
