/*
 * Posts one notification carrying the answer text, which opens MainActivity when tapped. On
 * Android O and later its channel is created first. When the user has turned notifications off for
 * the app, nothing is made or posted.
 */
package chatusecases

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.openchat.gpt3ai.MainActivity
import com.openchat.gpt3ai.R

/** Tells the user through the notification manager that an answer is ready while the chat is hidden. */
class NotifyUserViaNotificationManagerUseCase(private val context: Context) {

    operator fun invoke(answer: String) {
        val manager = NotificationManagerCompat.from(context)
        // Checked first, so no channel, intent or notification is built when the user has turned
        // notifications off.
        if (!manager.areNotificationsEnabled()) return
        // Channels exist only from API 26 on. Creating a channel whose id already exists keeps the
        // existing one, so running this on every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.chat_notification_channel), NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across calls.
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(context.getString(R.string.chat_notification_title))
            .setContentText(answer)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // The fixed id makes each new answer replace the previous notification instead of adding
        // another.
        manager.notify(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val CHANNEL_ID = "answers"
        const val NOTIFICATION_ID = 1
    }
}
