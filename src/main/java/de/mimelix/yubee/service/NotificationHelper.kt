/*
 * Shows and updates an ongoing notification for a simulator or drive-mode session. It first shows
 * the start time, and later the elapsed duration and distance. createNotification picks a builder
 * for the platform version, stores it and returns the built Notification. updateNotification then
 * reuses that builder, swaps in an expanded inbox view and reposts under
 * NOTIFICATION_ID_SIMULATOR, so createNotification must run first. On Android O and later,
 * building the notification also registers its channel and channel group.
 */
package de.mimelix.yubee.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

import de.mimelix.beelectric.R
import de.mimelix.yubee.format.DateFormatter
import de.mimelix.yubee.format.DistanceFormatter
import de.mimelix.yubee.core.measures.DurationFormatter
import de.mimelix.yubee.core.measures.TimeUnit2
import de.mimelix.yubee.measures.quantity.Quantity
import de.mimelix.yubee.resources.ResourceProvider

import java.util.Date

class NotificationHelper(private val context: Context) {

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Set by createNotification and never cleared here; cancelNotifications leaves it in place, so
     * hasCurrentBuilder stays true after cancelling.
     */
    private var currentBuilder: NotificationCompat.Builder? = null

    private val distanceFormatter = DistanceFormatter(ResourceProvider())

    private val dateFormatter = DateFormatter(ResourceProvider())

    fun cancelNotifications() {
        // cancelAll removes every notification this app has posted, not only the one built here.
        notificationManager.cancelAll()
    }

    fun hasCurrentBuilder(): Boolean {
        return currentBuilder != null
    }

    fun createNotification(activityName: String, startDate: Date): Notification {
        // The builder is kept before build() so later updates keep the title, text, start time and
        // tap intent set here.
        return buildNotificationForVersion(activityName, startDate).also {
            currentBuilder = it
        }.build()
    }

    fun updateNotification(duration: Long, distance: Int) {
        // The !! throws NullPointerException if createNotification has not run yet.
        currentBuilder!!.apply {
            // Each call replaces the previous expanded style, so only the latest duration and
            // distance are shown.
            setStyle(buildExpandedText(duration, distance))
            val notification = build()
            // Posting again with the same ID replaces the visible notification in place instead of
            // adding a new one.
            notificationManager.notify(NOTIFICATION_ID_SIMULATOR, notification)
        }
    }

    private fun buildNotificationForVersion(activityName: String, date: Date): NotificationCompat.Builder {
        val activityIntent = createActivityIntent(activityName)

        return when {
            // Only the O path creates the channel the builder refers to; on older versions
            // NotificationCompat ignores the channel ID.
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O -> buildOreoNotification(startDate = date, pendingIntent = activityIntent)
            else -> buildLegacyNotification(startDate = date, intent = activityIntent)
        }
    }

    @Suppress("DEPRECATION")
    private fun buildLegacyNotification(startDate: Date, intent: PendingIntent) =
        NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setOngoing(true)
            setContentIntent(intent)
            // The start time is formatted as hours and minutes, for example 14:05, and inserted
            // into the localized format string.
            setContentInfo(String.format(getString(R.string.drivemode_notification_info_startdate), dateFormatter.formatDate(startDate.time, "HH:mm")))
            setContentTitle(getString(R.string.drivemode_notification_title))
            setContentText(getString(R.string.drivemode_notification_message))
            setSmallIcon(R.drawable.notification_icon)
        }

    @Suppress("DEPRECATION")
    private fun buildExpandedText(duration: Long, distance: Int) =
        NotificationCompat.InboxStyle().run {
            setBigContentTitle(getString(R.string.drivemode_notification_bigtext))
            addLine(String.format(getString(R.string.drivemode_notification_info_duration), formatDuration(duration)))
            // The distance is passed to the formatter as a Float, and the unit label is appended
            // directly with no space.
            addLine(String.format(getString(R.string.drivemode_notification_info_distance), "${distanceFormatter.formatDistance(distance.toFloat())}${distanceFormatter.getUnitLabel()}"))
        }

    private fun createActivityIntent(activityName: String?): PendingIntent {

    val intent = Intent()
    activityName?.let {
        intent.setClassName(context, activityName)
    }
    // With request code 0 and FLAG_UPDATE_CURRENT, a later call with an equal intent reuses the
    // existing PendingIntent and replaces its extras.
    return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
}

    @Suppress("DEPRECATION")
    fun buildOreoNotification(startDate: Date, pendingIntent: PendingIntent): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.notification_icon)
            setContentTitle(getString(R.string.drivemode_notification_title))
            setContentText(getString(R.string.drivemode_notification_message))
            setContentInfo(String.format(getString(R.string.drivemode_notification_info_startdate), dateFormatter.formatDate(startDate.time, "HH:mm")))
            setContentIntent(pendingIntent)
            setAutoCancel(false)
            setOngoing(true)

            val name = getString(R.string.simulator_title_text)
            val description = getString(R.string.push_simulator_description)

            // IMPORTANCE_LOW lets the notification appear without sound.
            val mChannel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)
            // The group is created before the channel that names it is registered.
            notificationManager.createNotificationChannelGroup(NotificationChannelGroup(CHANNEL_GROUP_ID, getString(R.string.simulator_title_text)))
            mChannel.description = description
            mChannel.group = CHANNEL_GROUP_ID
            mChannel.enableLights(true)
            mChannel.lightColor = 255
            mChannel.enableVibration(false)
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun getString(resId: Int) = context.getString(resId)

    private fun formatDuration(seconds: Long) =
        "${DurationFormatter.format(Quantity(seconds, TimeUnit2.SECONDS))} ${TimeUnit2.HOUR.getUnitSymbol()}"

    companion object {

        /**
         * The system keys channel settings by these IDs, so changing them registers a separate
         * channel and group.
         */
        private const val CHANNEL_ID = "SimulatorChannel"
        private const val CHANNEL_GROUP_ID = "SimulatorGroup"
        /**
         * Public so other code can refer to the same notification; anything posted with this ID
         * replaces it.
         */
        const val NOTIFICATION_ID_SIMULATOR = 555555
    }
}
