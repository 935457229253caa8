/*
 * Wraps each pending-intent issue from the receiver in a PENDINGINTENTISSUE event that keeps the
 * intent, so consumers can reach it through getPendingIntentGpsIssue.
 */
package de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class PendingIntentIssueMapper<T, R> implements Function<PendingIntentGpsIssue, GpsIssue> {

    public static final PendingIntentIssueMapper INSTANCE = new PendingIntentIssueMapper();

    public final GpsIssue apply(PendingIntentGpsIssue pendingIntentGpsIssue) {
        Intrinsics.checkNotNullParameter(pendingIntentGpsIssue, "it");
        return new GpsIssue(GpsIssueType.PENDINGINTENTISSUE, pendingIntentGpsIssue);
    }
}
