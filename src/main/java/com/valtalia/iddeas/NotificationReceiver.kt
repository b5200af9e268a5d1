/*
 * Turns each received broadcast into one posted notification. The channel is ensured first, then
 * the notification is built from the intent's text extras and posted under its id extra.
 */
package com.valtalia.iddeas

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Posts the notification that MainActivity.displayNotification schedules, with the title,
 * description and id extras of the alarm's intent.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, where a notification needs one. Re-creating the same id
        // on every receive still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(intent.getStringExtra("title"))
            .setContentText(intent.getStringExtra("description"))
            .setAutoCancel(true)
            .build()
        // A missing id extra throws at !!, and a non-numeric one throws at toInt. A second alarm
        // with an equal id replaces the shown notification.
        manager.notify(intent.getStringExtra("id")!!.toInt(), notification)
    }

    companion object {
        const val CHANNEL_ID = "congreso"
    }
}
