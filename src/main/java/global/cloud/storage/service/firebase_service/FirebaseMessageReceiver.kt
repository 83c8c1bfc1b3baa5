/*
 * Turns each incoming push message that has a notification part into a one-time background job
 * that shows it. The title and body come from the notification part, and the optional image URL
 * and long text come from the data map. All four go to the worker as input data, and the job waits
 * for a network connection before it runs.
 */
package global.cloud.storage.service.firebase_service

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import global.cloud.storage.utils.NotificationWorker
import java.util.concurrent.TimeUnit

class FirebaseMessageReceiver : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a notification part, such as data-only ones, are ignored here.
        remoteMessage.notification?.let { notification ->
            val imageUrl = remoteMessage.data["image_url"]
            val largeText = remoteMessage.data["large_text"]

            val inputData = workDataOf(
                "title" to notification.title,
                "messageBody" to notification.body,
                "imageUrl" to imageUrl,
                "largeText" to largeText
            )

            val workRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
                .setInputData(inputData)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000L,
                    TimeUnit.MILLISECONDS
                )
                .build()
            // The name includes the current millisecond, so APPEND usually starts a new chain; two
            // messages in the same millisecond would run one after the other.
            WorkManager.getInstance(applicationContext)
                .beginUniqueWork(
                    "notification_${System.currentTimeMillis()}",
                    ExistingWorkPolicy.APPEND,
                    workRequest
                )
                .enqueue()
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
