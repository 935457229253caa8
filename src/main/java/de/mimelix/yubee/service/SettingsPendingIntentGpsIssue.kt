/*
 * Wraps the PendingIntent that resolves a location-settings problem as a parcelable
 * PendingIntentGpsIssue. It can then be passed on and later launched through a sender function the
 * caller supplies. The parcel holds only that PendingIntent, and CREATOR reads it back.
 */
package de.mimelix.yubee.service

import android.app.PendingIntent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue

data class SettingsPendingIntentGpsIssue(private val intent: PendingIntent) : PendingIntentGpsIssue {

    override fun getPendingIntent() = intent

    override fun describeContents() = 0

    override fun startIntentSender(startIntentSender: (IntentSender) -> Unit) {
        // The caller decides how and from where the IntentSender is started.
        startIntentSender(pendingIntent.intentSender)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the wrapped intent is written, which matches what createFromParcel reads back.
        pendingIntent.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingsPendingIntentGpsIssue> {

            override fun createFromParcel(source: Parcel) = SettingsPendingIntentGpsIssue(PendingIntent.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<SettingsPendingIntentGpsIssue>(size)
        }
    }
}
