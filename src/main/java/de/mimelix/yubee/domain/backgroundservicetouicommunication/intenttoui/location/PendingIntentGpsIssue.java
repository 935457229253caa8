/*
 * Issue that carries a pending intent. As a Parcelable it can travel inside an Intent or Bundle,
 * and startIntentSender takes a callback that receives an IntentSender.
 */
package de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PendingIntentGpsIssue extends Parcelable {

    void startIntentSender(Function1<? super IntentSender, Unit> callback);

    PendingIntent getPendingIntent();
}
