/*
 * Turns a tap on a notification's cancel action into a WorkManager cancellation of the transfer
 * worker named in the intent.
 */
package global.cloud.storage.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.WorkManager

import java.util.UUID

/**
 * The notifications' cancel action: stops the transfer worker whose id the intent carries (as
 * both the extra's key and its value); the worker then removes its notifications.
 */
class CancelDownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val workerId = intent.extras?.keySet()?.firstOrNull()
        // A missing extra or a key that is not a UUID makes fromString throw, which runCatching
        // turns into null, so nothing is cancelled.
        runCatching { UUID.fromString(workerId) }.getOrNull()?.let {
            WorkManager.getInstance(context).cancelWorkById(it)
        }
    }
}
