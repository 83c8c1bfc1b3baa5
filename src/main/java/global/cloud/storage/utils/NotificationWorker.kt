/*
 * Turns a work request's input data into a posted notification, running as a coroutine worker.
 * doWork reads a title, a body, an optional image URL and optional long text, then takes the
 * picture path, which first fetches the image through Glide on the IO dispatcher, or the long-text
 * path. Both paths start from the same base builder and end in showNotification, which posts the
 * notification and logs an analytics event. On Android O and later, createNotificationChannel must
 * already have created NOTIFICATION_CHANNEL_ID, because the builder targets that channel id.
 */
package global.cloud.storage.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.bumptech.glide.Glide

import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.ui.splash.SplashActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private val tag = "FirebaseMessageWorker"

    override suspend fun doWork(): Result {
        return try {
            // A missing title or body becomes an empty string, so the notification is still built
            // rather than failing.
            val title = inputData.getString("title") ?: ""
            val messageBody = inputData.getString("messageBody") ?: ""
            val imageUrl = inputData.getString("imageUrl")
            val largeText = inputData.getString("largeText")

            // The presence of imageUrl alone chooses the picture path; largeText is then ignored.
            if (imageUrl != null) {
                sendNotificationWithImage(applicationContext, title, messageBody, imageUrl)
            } else {
                sendNotificationWithBigText(applicationContext, title, messageBody, largeText)
            }

            Result.success()
        } catch (e: Exception) {
            Log.e(tag, "Notification failed", e)
            // Any exception, including one thrown while posting, makes WorkManager reschedule the
            // work under its backoff policy instead of dropping it.
            Result.retry()
        }
    }

    /**
     * This blocks on Glide's future, so it runs on the IO dispatcher; a failed load, or one that
     * times out after 5000 ms, returns null rather than throwing.
     */
    private suspend fun downloadImage(url: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            Glide.with(applicationContext)
                .asBitmap()
                .load(url)
                .timeout(5000)
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun sendNotificationWithImage(
        context: Context,
        title: String,
        messageBody: String,
        imageUrl: String
    ) {
        val bitmap = downloadImage(imageUrl)

        createNotificationBuilder(context, title, messageBody).apply {
            // With no bitmap the notification is still shown, just without the expanded picture.
            bitmap?.let {
                setStyle(NotificationCompat.BigPictureStyle()
                    .bigPicture(it)
                    .setBigContentTitle(title)
                    .setSummaryText(messageBody))
            }
            showNotification(this, context)
        }
    }

    private fun sendNotificationWithBigText(
        context: Context,
        title: String,
        messageBody: String,
        largeText: String?
    ) {
        createNotificationBuilder(context, title, messageBody).apply {
            // The expanded view shows largeText when it is given, and otherwise repeats
            // messageBody.
            setStyle(NotificationCompat.BigTextStyle()
                .bigText(largeText ?: messageBody)
                .setBigContentTitle(title)
                .setSummaryText(messageBody))

            showNotification(this, context)
        }
    }

    private fun createNotificationBuilder(
        context: Context,
        title: String,
        messageBody: String
    ): NotificationCompat.Builder {

        val intent = Intent(context, SplashActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a SplashActivity already at the top of the task
            // instead of stacking another one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(Constants.isFromNotification, true)
        }

        // The time-based request code gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not rewrite the extras of an earlier one; FLAG_IMMUTABLE is
        // required when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
    }

    private fun showNotification(builder: NotificationCompat.Builder, context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager
        // A time-based id keeps each post as a separate notification rather than replacing the
        // previous one; the analytics event fires only after notify returns.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        FirebaseEventsHelper.postAnalytic(Constants.notification_received)
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "your_channel_id"

        fun createNotificationChannel(context: Context) {
            // Channels exist only from API 26; on older versions the builder's channel id is
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "Channel Name",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = "Channel description"
                }

                val notificationManager = context.getSystemService(NotificationManager::class.java)
                // Creating a channel whose id already exists does not duplicate it, so this can
                // run on every start.
                notificationManager?.createNotificationChannel(channel)
            }
        }
    }
}
