/*
 * Builds, but does not post, a notification builder for a conversation's unread count; on Android
 * O and later it first creates the app's channel if it is absent. The tap intent opens
 * SupportActivity with the publish id, so the activity starts on that conversation.
 */
package com.helpshift.support.f0;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.helpshift.support.SupportActivity;

import app.core.Hooks;
import app.core.StringIds;

/**
 * Builds the notification of unread support messages; tapping it opens the conversation.
 */
public final class UnreadNotification {

    public static final String CHANNEL_ID = "helpshift_default_channel_id";

    private UnreadNotification() {
    }

    /**
     * Null when there is nothing unread.
     */
    public static NotificationCompat.Builder createBuilder(Context context, Long localId, String publishId, int unreadCount, String title) {
        // Zero or negative counts give no builder, so callers must handle null.
        if (unreadCount <= 0) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(StringIds.hs__notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        Intent intent = new Intent(context, SupportActivity.class);
        intent.putExtra(SupportActivity.EXTRA_PUBLISH_ID, publishId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code follows the publish id, so each conversation gets its own pending
        // intent, and FLAG_UPDATE_CURRENT only refreshes the extras of the same one. Without a
        // publish id the code is 0 and the activity opens the FAQ flow.
        PendingIntent pendingIntent = Hooks.wrapPendingIntent(context,
                PendingIntent.getActivity(context, publishId == null ? 0 : publishId.hashCode(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // With 3 unread the string's placeholder gets 3; this text is the body, and also the title
        // when none is given.
        String text = context.getString(StringIds.hs__notification_content_title, unreadCount);
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title != null ? title : text)
                .setContentText(text)
                .setNumber(unreadCount)
                .setContentIntent(pendingIntent);
    }
}
