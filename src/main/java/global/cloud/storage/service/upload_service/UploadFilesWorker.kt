/*
 * Runs a file upload as a WorkManager coroutine worker that stays in the foreground with a
 * progress notification. doWork reads the set of paths and the backup size from UploadRepository,
 * prepares a localized notification channel and notification, promotes itself to foreground, then
 * suspends in uploadFiles until FileUploader reports an error or a finish, or the work is
 * cancelled. Progress callbacks flow through updateUploadProgress into WorkManager progress Data,
 * the private uploadState flow and the shared notification builder, while failures go through
 * executeFailureScenario. Every ending clears the repository and FileUploader stored data, and
 * cancellation also removes notifications through NotificationChannelManager.
 */
package global.cloud.storage.service.upload_service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import global.cloud.storage.R
import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.domain.UploadRepository
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.FileUploader
import global.cloud.storage.utils.NotificationChannelManager
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.UploadingState
import global.cloud.storage.utils.extensions.translateText

import java.util.Locale

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Built by Dagger assisted injection: WorkManager supplies the context and parameters, and the
 * graph supplies the preferences and repositories.
 */
class UploadFilesWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val prefs: PreferencesDataStoreManager,
    private val remoteRepository: RemoteRepository,
    private val uploadRepository: UploadRepository,
) :
    CoroutineWorker(context, workerParams) {
    /**
     * Created lazily on the first uploadFiles call and kept so the cancellation handler can stop
     * the running upload through cancel().
     */
    private var fileUploader: FileUploader? = null
    /**
     * Builder obtained in doWork and updated in place by every progress update, so the title, text
     * and bar change on one notification id.
     */
    private var notification: NotificationCompat.Builder? = null
    /**
     * Set in doWork and again whenever createNotificationChannel runs; used to post progress
     * updates.
     */
    private var notificationManager: NotificationManager? = null

    /**
     * Keys for the progress and output Data read by observers of this work, plus the channel id
     * shared by every channel and notification built here.
     */
    companion object {
        const val PROGRESS = "progress"
        const val FILE_NUMBER = "file_number"
        const val TOTAL_FILES = "total_files"
        const val FILE_NAME = "file_name"
        const val MESSAGE = "message"
        const val BACKUP_SIZE = "backup_size"
        const val UPLOAD_CHANNEL_ID = "upload_channel"
    }

    /**
     * One snapshot of upload status; fileNumber holds a count as text, and totalPercent is -1 once
     * an upload succeeds.
     */
    data class UploadProgressModel(
        var status: UploadingState,
        var fileName: String,
        var totalPercent: Int,
        var fileNumber: String,
        var numTotalData: Int?,
        var message: String? = null
    )

    /**
     * Starts Idle with no total. Within this class it is read only by the guard in
     * updateUploadProgress, so moving it to Stopped or Successful is what silences late progress
     * callbacks.
     */
    private val uploadState = MutableStateFlow(
        UploadProgressModel(
            UploadingState.Idle,
            "",
            0,
            "",
            null,
            null
        )
    )

    override suspend fun doWork(): Result {
        /**
         * Copied into a HashSet, so duplicate paths appear once and the set stays fixed while the
         * repository is cleared later.
         */
        val dataToUpload = uploadRepository.dataToUpload.toHashSet()
        val backupSize = uploadRepository.size

        /**
         * Also stored in NotificationChannelManager so the cancellation handler can cancel all
         * notifications through it.
         */
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationChannelManager.mNotificationManager = notificationManager

        /**
         * first() takes the current stored value and stops collecting, so setup waits for one read
         * of each preference.
         */
        val workerId = prefs.getString(Constants.workerId).first()
        val locale = prefs.getString(Constants.LOCALE).first()

        /**
         * Both branches pass the stored locale on; setupNotificationChannel and
         * startForegroundService treat an empty locale as English.
         */
        if (locale.isEmpty()) {
            // Notification channels exist only from Android O, so older versions skip channel
            // setup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setupNotificationChannel("")
            }

            notification = NotificationChannelManager.getNotification(context, workerId, "")
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setupNotificationChannel(locale)
            }
            notification = NotificationChannelManager.getNotification(context, workerId, locale)
        }
        /**
         * Foreground is set before the upload starts so the long transfer runs with its
         * notification shown.
         */
        startForegroundService(locale)
        return uploadFiles(dataToUpload, backupSize)
    }

    /**
     * Fallback notification for WorkManager, built from the untranslated app strings on the same
     * channel id and notification id that doWork later reuses.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val notification = createNotification()
        return ForegroundInfo(Constants.UPLOAD_NOTIFICATION_ID, notification)
    }

    /**
     * Registers the upload channel with the device-language name; setupNotificationChannel
     * registers the same id with a translated name, and re-registering an existing id updates its
     * name.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            UPLOAD_CHANNEL_ID,
            context.getString(R.string.upload_background_worker_is_running),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager?.createNotificationChannel(channel)
    }

    private fun createNotification(): Notification {
        return NotificationCompat.Builder(context, UPLOAD_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.upload_background_worker_is_running))
            .setContentText(context.getString(R.string.your_task_is_running))
            .setSmallIcon(R.mipmap.ic_launcher)
            .build()
    }

    /**
     * Bridges the callback-based FileUploader to a suspend result: the continuation resumes with
     * failure from onError or a zero-count finish, resumes with success and output Data after the
     * post-upload bookkeeping, or is cancelled along with the work.
     */
    private suspend fun uploadFiles(dataToUpload: HashSet<String>, backupSize: Long): Result =
        suspendCancellableCoroutine { continuation ->
            val size = dataToUpload.size
            uploadState.value =
                UploadProgressModel(UploadingState.Uploading, "", 0, "", size, null)

            // Reused if already present, so the cancellation handler and the running upload share
            // one instance.
            if (fileUploader == null) fileUploader = FileUploader(context, prefs)

            // Runs on its own IO scope rather than the worker's, so on cancellation the upload is
            // stopped only through fileUploader.cancel() in the handler below.
            CoroutineScope(Dispatchers.IO).launch {
                fileUploader?.uploadFiles(
                    Constants.URL,
                    "files",
                    object : FileUploader.FileUploaderCallback {
                        override fun onProgressUpdate(
                            fileName: String,
                            totalPercent: Int,
                            fileNumber: Int
                        ) {
                            updateUploadProgress(fileName, totalPercent, fileNumber, size)
                        }

                        override fun onError(message: String?) {
                            // Repository and uploader data are cleared first, then the failure
                            // state and notification are started, and then the worker resumes with
                            // failure.
                            uploadRepository.clearData()
                            executeFailureScenario(message)
                            FileUploader(context, prefs).clearData()
                            continuation.resume(Result.failure())
                        }

                        override fun onFinish(
                            isSuccess: Boolean?,
                            message: String?,
                            uploadedFiles: String
                        ) {
                            uploadRepository.clearData()
                            FileUploader(context, prefs).clearData()

                            // The outcome is decided only by the uploaded count, which arrives as
                            // text: "0" counts as failure, and anything else as success.
                            if (uploadedFiles == "0") {
                                executeFailureScenario(message)
                                // isActive skips resuming once the work was cancelled or the
                                // continuation was already resumed.
                                if (continuation.isActive)
                                    continuation.resume(Result.failure())
                            } else {
                                // Cached consumed-storage values are deleted under each stored
                                // type, the repository's profile and storage data are reset, and
                                // LAST_BACKUP records the finish time, all before the result is
                                // delivered.
                                CoroutineScope(Dispatchers.IO).launch {
                                    prefs.deleteSingleKey(
                                        Constants.CONSUMED_STORAGE,
                                        Constants.DOUBLE
                                    )
                                    prefs.deleteSingleKey(Constants.CONSUMED_STORAGE, Constants.LONG)
                                    prefs.deleteSingleKey(Constants.CONSUMED_STORAGE_ACCURATE, Constants.STRING)
                                    remoteRepository.resetProfileData()
                                    remoteRepository.resetStorageData()
                                    prefs.saveLong(Constants.LAST_BACKUP, System.currentTimeMillis())
                                    // Output Data, for example 7 of 10 paths uploaded gives
                                    // PROGRESS 100, FILE_NUMBER 7 and TOTAL_FILES 10; toInt()
                                    // needs the count text to be a plain integer.
                                    val data = Data.Builder()
                                        .putInt(PROGRESS, 100)
                                        .putInt(FILE_NUMBER, uploadedFiles.toInt())
                                        .putInt(TOTAL_FILES, dataToUpload.size)
                                        .putString(FILE_NAME, "")
                                        .build()
                                    // Successful status makes updateUploadProgress drop any
                                    // progress callback still queued.
                                    uploadState.value =
                                        UploadProgressModel(
                                            UploadingState.Successful,
                                            "",
                                            -1,
                                            uploadedFiles,
                                            dataToUpload.size,
                                            null
                                        )
                                    if (continuation.isActive)
                                        continuation.resume(Result.success(data))
                                }
                            }
                        }
                    }, dataToUpload, backupSize
                )
            }


            // Runs when the worker's coroutine is cancelled: it stops the upload, wipes stored
            // upload data and removes every notification the app posted through the shared
            // manager.
            continuation.invokeOnCancellation {
                uploadRepository.clearData()
                fileUploader?.cancel()
                FileUploader(context, prefs).clearData()
                NotificationChannelManager.mNotificationManager?.cancelAll()
                NotificationChannelManager.clearNotificationManager()
            }
        }

    private fun updateUploadProgress(
        fileName: String,
        totalPercent: Int,
        fileNumber: Int,
        totalFiles: Int
    ) {
        // Each progress callback launches its own coroutine, which publishes WorkManager progress,
        // the state flow and the notification. They queue on the main thread, so they apply in the
        // order they came, and one that comes once the upload has ended or stopped is dropped.
        CoroutineScope(Dispatchers.Main).launch {
            if (isStopped || uploadState.value.status != UploadingState.Uploading) return@launch
            val data = Data.Builder()
                .putInt(PROGRESS, totalPercent)
                .putString(FILE_NAME, fileName)
                .putInt(FILE_NUMBER, fileNumber)
                .putInt(TOTAL_FILES, totalFiles)
                .build()
            uploadState.value = UploadProgressModel(
                UploadingState.Uploading,
                fileName,
                totalPercent,
                fileNumber.toString(),
                totalFiles,
                null
            )
            // setProgressAsync publishes the Data to observers of this work without suspending.
            setProgressAsync(data)

            withContext(Dispatchers.Main) {
                notification?.apply {
                    // With 45 percent on file 3 of 10, the title reads the uploading string with
                    // 45%, the bar sits at 45 of 100, and the text reads 3/10.
                    setContentTitle("${context.getString(R.string.uploading)} $totalPercent%")
                    setStyle(NotificationCompat.BigTextStyle().bigText(fileName))
                    setProgress(100, totalPercent, false)
                    setContentText("$fileNumber/$totalFiles")
                }

                // Re-posting under UPLOAD_NOTIFICATION_ID, the id the foreground notification
                // uses, replaces that notification rather than adding a new one.
                notificationManager?.notify(Constants.UPLOAD_NOTIFICATION_ID, notification?.build())
            }
        }
    }

    /**
     * Publishes the Stopped state first, which makes later progress callbacks be dropped, then
     * zeroed progress Data carrying the message, and then a failure notification.
     */
    private fun executeFailureScenario(message: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            uploadState.value = UploadProgressModel(
                UploadingState.Stopped,
                "",
                0,
                "0",
                0,
                message
            )
            val data = Data.Builder()
                .putInt(PROGRESS, 0)
                .putInt(FILE_NUMBER, 0)
                .putInt(TOTAL_FILES, 0)
                .putString(FILE_NAME, "")
                .putString(MESSAGE, message)
                .build()
            setProgressAsync(data)
            withContext(Dispatchers.Main) {
                // A null or blank message falls back to the generic upload failure string.
                val actualMessage = if (message.isNullOrBlank()) {
                    applicationContext.getString(R.string.upload_failure)
                } else {
                    message
                }
                // The stored locale is read on each failure, so the notification text follows the
                // current preference.
                val locale = prefs.getString(Constants.LOCALE).first()
                NotificationChannelManager.showUploadFailureNotification(
                    applicationContext,
                    actualMessage,
                    locale
                )
            }
        }
    }

    /**
     * Builds an indeterminate, ongoing, low-priority notification with text translated to the
     * stored locale, English when it is empty, and makes the worker a foreground service with it.
     */
    private suspend fun startForegroundService(locale: String) {
        val newLocale = if (locale != "") Locale(locale) else Locale("en")

        val builder = NotificationCompat.Builder(context, UPLOAD_CHANNEL_ID)
            .setContentTitle(
                translateText(
                    context,
                    newLocale,
                    R.string.uploading
                )
            )
            .setContentText(
                translateText(
                    context,
                    newLocale,
                    R.string.initiating
                )
            )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setProgress(100, 0, true)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)

        val notification = builder.build()
        // From Android Q a foreground service type is passed, and data sync is the type that fits
        // a file upload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setForeground(
                ForegroundInfo(
                    Constants.UPLOAD_NOTIFICATION_ID,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            )
        } else {
            setForeground(
                ForegroundInfo(
                    Constants.UPLOAD_NOTIFICATION_ID,
                    notification
                )
            )
        }
    }

    /**
     * Registers the upload channel with its name and description translated to the locale, English
     * when it is empty, and stores the manager in NotificationChannelManager.
     */
    private fun setupNotificationChannel(locale: String) {
        val newLocale = if (locale != "") Locale(locale) else Locale("en")
        val notificationChannel = NotificationChannel(
            UPLOAD_CHANNEL_ID,
            translateText(
                context,
                newLocale,
                R.string.uploading_data
            ),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = translateText(
                context,
                newLocale,
                R.string.initiating
            )
        }
        NotificationChannelManager.mNotificationManager =
            context.getSystemService(NotificationManager::class.java)
        NotificationChannelManager.mNotificationManager?.createNotificationChannel(
            notificationChannel
        )
    }
}
