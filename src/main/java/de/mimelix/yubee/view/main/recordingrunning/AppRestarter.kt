/*
 * Restarts the app from the start screen: it schedules a launch of StartActivity through
 * AlarmManager a moment ahead, then finishes the given activity and ends the process.
 */
package de.mimelix.yubee.view.main.recordingrunning

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import de.mimelix.yubee.view.start.StartActivity

class AppRestarter {
    companion object Restarter {
        fun restartApp(activity: Activity) {
            val context = activity
            val intent = Intent(activity, StartActivity::class.java)
            val mPendingIntentId = 123456
            val mPendingIntent = PendingIntent.getActivity(
                context,
                mPendingIntentId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
            val mgr = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The launch is set 100 ms ahead so it is still pending when System.exit below ends
            // the process.
            mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = mPendingIntent
            activity.finish()
            System.exit(0)
        }

    }
}
