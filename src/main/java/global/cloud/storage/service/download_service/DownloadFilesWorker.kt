/*
 * Runs a WorkManager coroutine job that downloads a batch of files as a foreground task, reporting
 * progress through one notification and through WorkManager progress data. doWork reads the worker
 * id and locale from preferences, sets up the notification channel and builder, takes the file
 * list and total size from DownloadRepository, promotes the work to the foreground and then hands
 * the list to FileDownloader on the IO dispatcher. The downloader's callbacks drive
 * updateDownloadProgress, executeFailureScenario and cleanupResources, and resume a suspended
 * continuation with the final Result. Fields such as totalFiles, notification and ownDataList are
 * filled in by doWork before any callback reads them.
 */
package global.cloud.storage.service.download_service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import global.cloud.storage.R
import global.cloud.storage.R.string
import global.cloud.storage.domain.DownloadRepository
import global.cloud.storage.models.FilesResponse
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DownloadingState
import global.cloud.storage.utils.FileDownloader
import global.cloud.storage.utils.NotificationChannelManager
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.extensions.translateText
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.resume

/**
 * Hilt's worker factory supplies the Context and WorkerParameters as assisted arguments, while the
 * preferences manager and the repository come from the dependency graph.
 */
@HiltWorker
class DownloadFilesWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val prefs: PreferencesDataStoreManager,
    private val downloadRepository: DownloadRepository
): CoroutineWorker(context, workerParams) {
    /**
     * Set from the repository size in doWork and passed to the downloader, then reset to zero by
     * cleanupResources on every terminal path.
     */
    private var totalDownloadSize: Long = 0L

    /**
     * Number of parsed entries, which progress and final output report instead of the downloader's
     * own totalFiles argument.
     */
    private var totalFiles: Int = 0

    private var folderName = ""

    /**
     * Holds the exact array reference read from the repository, so cleanupResources can tell by
     * identity whether the repository still holds this run's list.
     */
    private var ownDataList: Array<String>? = null

    /**
     * Replaced with a new model at each progress, success and failure step, and starts as Idle
     * with empty and zero fields.
     */
    private val downloadState = MutableStateFlow(
        DownloadProgressModel(
            DownloadingState.Idle,
            "",
            0,
            "",
            0,
            null
        )
    )

    /**
     * Reused across calls to downloadFiles if already set, and set back to null when the download
     * is cancelled.
     */
    private var fileDownloader: FileDownloader? = null
    /**
     * The progress and failure paths both change this one builder and rebuild it, so the failure
     * text overwrites the last progress text.
     */
    private var notification: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    override suspend fun doWork(): Result {
        return try {
            // Because delay is a suspension point, a cancelled work throws CancellationException
            // here, and the catch below rethrows it.
            delay(100)
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // first() takes only the value stored right now and does not wait for later changes.
            val workerId = prefs.getString(Constants.workerId).first()
            val preferredLocale = prefs.getString(Constants.LOCALE).first()

            // Setup notification channel with the preferred locale
            if (preferredLocale.isEmpty()) {
                // Channels exist only from API 26. An empty locale passed to
                // setupNotificationChannel is mapped to English there, so both branches end in the
                // same builder call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setupNotificationChannel("")
                }
                notification =
                    NotificationChannelManager.getDownloadNotification(
                        context,
                        workerId,
                        preferredLocale
                    )
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setupNotificationChannel(preferredLocale)
                }
                notification =
                    NotificationChannelManager.getDownloadNotification(
                        context,
                        workerId,
                        preferredLocale
                    )
            }
            // A missing input key gives an empty folder name rather than failing.
            folderName = inputData.getString(FOLDER_NAME) ?: ""
            val downloadSize = downloadRepository.getSize()
            // The raw array is stored before mapping, and each entry is parsed with
            // FilesResponse.fromJson. A parse exception reaches the catch and fails the work.
            val dataList =
                downloadRepository.getDataList().also { ownDataList = it }.map { FilesResponse.fromJson(it) }
            Log.e("TAG", "doWork:dataList size is ${dataList.size} ")
            // With three stored entries, totalFiles is 3 and every later "n/total" text shows
            // "/3".
            totalFiles = dataList.size
            totalDownloadSize = downloadSize

            // Set initial foreground with preferred locale
            startForegroundService(preferredLocale)
            // The Result returned by downloadFiles becomes doWork's own return value.
            withContext(Dispatchers.IO) {
                downloadFiles(dataList, folderName, totalDownloadSize)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so WorkManager sees a stopped job, not a failed one.
            if (e is CancellationException) throw e
            Log.e("DownloadWorker", "Error in doWork", e)
            // Publishes the failure state, progress data and notification before reporting
            // failure.
            executeFailureScenario(context.getString(string.download_failure))
            Result.failure()
        }

    }

    /**
     * Supplies a generic notification from default-locale resources, unlike the locale-aware one
     * built in startForegroundService. It uses the same notification id, so later notify calls
     * replace it.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val notification = createNotification()

        return ForegroundInfo(
            DOWNLOAD_NOTIFICATION_ID,
            notification
        )
    }

    /**
     * Registers the same channel id that setupNotificationChannel uses, but names it from the
     * default-locale resource.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            DOWNLOAD_CHANNEL_ID,
            context.getString(string.foreground_worker),
            NotificationManager.IMPORTANCE_LOW
        )

        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager?.createNotificationChannel(channel)
    }

    private fun createNotification(): Notification {
        return NotificationCompat.Builder(context, DOWNLOAD_CHANNEL_ID)
            .setContentTitle(context.getString(string.foreground_worker))
            .setContentText(context.getString(string.your_task_is_running))
            .setSmallIcon(R.mipmap.ic_launcher)
            .build()
    }

    /**
     * Suspends until exactly one terminal callback, or cancellation, settles the continuation. The
     * isActive checks stop a second resume, which would throw IllegalStateException.
     */
    private suspend fun downloadFiles(
        files: List<FilesResponse>,
        folderName: String,
        size: Long
    ): Result {
        try {
            return suspendCancellableCoroutine { continuation ->
                fileDownloader = fileDownloader ?: FileDownloader(context)

                fileDownloader?.initializeDownloader(
                    filesToDownload = files, folderName = folderName, size = size,
                    callback = object : FileDownloader.FileDownloaderCallback {
                        // The downloader's totalFiles argument is ignored, and the worker's own
                        // count is forwarded instead.
                        override fun onProgressUpdate(
                            fileName: String,
                            totalPercent: Int,
                            fileNumber: Int,
                            totalFiles: Int
                        ) {
                            // Applied on the downloader's thread, in order, before the final
                            // onFinish or onError.
                            updateDownloadProgress(
                                fileName,
                                totalPercent,
                                fileNumber,
                                this@DownloadFilesWorker.totalFiles
                            )
                        }

                        // Repository data is cleared before the failure is shown, and only then is
                        // the caller resumed.
                        override fun onError(message: String) {
                            cleanupResources()
                            executeFailureScenario(message)
                            if (continuation.isActive) {
                                continuation.resume(Result.failure())
                            }
                        }

                        // isSuccess is not consulted, and only downloadedFiles decides the
                        // outcome. For example, 2 of 5 files still succeeds, with FILE_NUMBER 2
                        // and TOTAL_FILES 5.
                        override fun onFinish(
                            isSuccess: Boolean?,
                            message: String?,
                            downloadedFiles: Int,
                            totalFiles: Int
                        ) {
                            cleanupResources()
                            // Zero completed files counts as a failure even when onFinish was
                            // called.
                            if (downloadedFiles == 0) {
                                executeFailureScenario(message)
                                if (continuation.isActive) {
                                    continuation.resume(Result.failure())
                                }
                                return
                            }

                            // Output data always reports 100 percent and an empty file name,
                            // whatever count of files actually finished.
                            val outputData = Data.Builder()
                                .putInt(PROGRESS, 100)
                                .putInt(FILE_NUMBER, downloadedFiles)
                                .putInt(TOTAL_FILES, this@DownloadFilesWorker.totalFiles)
                                .putString(FILE_NAME, "")
                                .build()
                            // The state stores totalPercent as -1 here, while the output data
                            // reports 100.
                            downloadState.value = DownloadProgressModel(
                                status = DownloadingState.Successful,
                                fileName = "",
                                totalPercent = -1,
                                fileNumber = "$downloadedFiles",
                                numTotalData = this@DownloadFilesWorker.totalFiles,
                                message = null
                            )
                            if (continuation.isActive) {
                                continuation.resume(Result.success(outputData))
                            }
                        }
                    }
                )

                // Add cancellation handling
                continuation.invokeOnCancellation {
                    // Stops the downloader and drops it, so a later download builds a fresh
                    // FileDownloader.
                    cleanupResources()
                    fileDownloader?.cancel()
                    fileDownloader = null
                }
            }
        } catch (e: Exception) {
            // Only non-cancellation exceptions, such as one thrown while starting the downloader,
            // end here as a failure result.
            if (e is CancellationException) throw e
            Log.e("DownloadWorker", "Error in downloadFiles", e)
            cleanupResources()
            executeFailureScenario(context.getString(string.download_failure))
            return Result.failure()
        }

    }

    /**
     * Called on every terminal path, so a later run does not pick up the same data list or size
     * from the repository. A newer download that replaced this run keeps the files it put there.
     */
    private fun cleanupResources() {
        // Runs even when the repository is left untouched, so this worker's size is cleared
        // regardless.
        totalDownloadSize = 0L
        // Compares identity, not content. An equal but separately stored list counts as different
        // and is kept.
        if (downloadRepository.getDataList() !== ownDataList) return
        downloadRepository.clearData()
        downloadRepository.clearSize()
    }

    /**
     * Pushes one progress step to the state, the notification and WorkManager. With totalPercent
     * 42, fileNumber 3 and totalFiles 7, the title ends in "42%" and the text is "3/7". Exceptions
     * are logged and swallowed, so a failed update does not stop the download.
     */
    private fun updateDownloadProgress(
        fileName: String,
        totalPercent: Int,
        fileNumber: Int,
        totalFiles: Int
    ) {
        try {
            val data = Data.Builder()
                .putInt(PROGRESS, totalPercent)
                .putInt(FILE_NUMBER, fileNumber)
                .putInt(TOTAL_FILES, totalFiles)
                .putString(FILE_NAME, fileName)
                .build()
            this.downloadState.value = DownloadProgressModel(
                status = DownloadingState.Uploading,
                fileName = fileName,
                totalPercent = totalPercent,
                fileNumber = fileNumber.toString(),
                numTotalData = totalFiles,
                message = null,
            )
            notification?.let {
                it.setContentTitle("${context.getString(string.downloadingtitle)} $totalPercent%")
                it.setStyle(NotificationCompat.BigTextStyle().bigText(fileName))
                it.setProgress(100, totalPercent, false)
                it.setContentText("$fileNumber/$totalFiles")
            }

            // Reusing DOWNLOAD_NOTIFICATION_ID replaces the foreground notification in place
            // instead of adding a new one.
            notificationManager?.notify(DOWNLOAD_NOTIFICATION_ID, notification?.build())
            // Published data appears as the progress of this work's WorkInfo for any observer.
            setProgressAsync(data)
        } catch (e: Exception) {
            Log.e("DownloadWorker", "Error updating progress", e)
        }

    }

    /**
     * A null message falls back to download_failure in the state and to
     * sorry_for_inconvenience_download in the notification text. The progress data stores the
     * message as given, possibly null.
     */
    private fun executeFailureScenario(message: String?) {
        try {
            downloadState.value = DownloadProgressModel(
                DownloadingState.Stopped,
                "",
                0,
                "0",
                0,
                message ?: context.getString(string.download_failure)
            )
            val data = Data.Builder()
                .putInt(PROGRESS, 0)
                .putInt(FILE_NUMBER, 0)
                .putInt(TOTAL_FILES, totalFiles)
                .putString(FILE_NAME, "")
                .putString(MESSAGE, message)
                .build()
            setProgressAsync(data)

            notification?.let {
                it.setContentTitle(context.getString(string.download_failure))
                it.setContentText(message ?: context.getString(string.sorry_for_inconvenience_download))
                // A max of zero removes the progress bar from the notification.
                it.setProgress(0, 0, false)
                // Setting it not ongoing lets the user dismiss the failure notification.
                it.setOngoing(false) // Make it cancellable
            }
            notificationManager?.notify(DOWNLOAD_NOTIFICATION_ID, notification?.build())
        } catch (e: Exception) {
            Log.e("DownloadWorker", "Error in executeFailureScenario", e)
        }

    }

    /**
     * Builds a Locale from the stored code, with English when it is empty, and takes the channel
     * name and description through translateText for that locale.
     */
    private fun setupNotificationChannel(locale: String) {
        val languageLocale = if (locale != "") {
            Locale(locale)
        } else {
            Locale(Constants.LANGUAGES.EN)
        }

        val name = translateText(context, languageLocale, string.downloading_media)
        val importance = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(DOWNLOAD_CHANNEL_ID, name, importance).apply {
            description = translateText(context, languageLocale, string.initiating)
        }
        // Replaces the manager fetched in doWork with the same system service, so later notify
        // calls still work.
        notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * Start foreground service with locale-specific notification
     */
    private suspend fun startForegroundService(locale: String) {
        try {
            // Create notification builder with locale-specific strings
            val notificationBuilder = NotificationCompat.Builder(context, DOWNLOAD_CHANNEL_ID)

            // Get strings for foreground service notification
            val languageLocale = if (locale != "") {
                Locale(locale)
            } else {
                Locale(Constants.LANGUAGES.EN)
            }

            notificationBuilder.setContentTitle(
                translateText(
                    context,
                    languageLocale,
                    string.downloading_media
                )
            )
            notificationBuilder.setContentText(
                translateText(
                    context,
                    languageLocale,
                    string.initiating
                )
            )
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            // An indeterminate bar is shown until the first progress callback sets a real
            // percentage.
            notificationBuilder.setProgress(100, 0, true)
            // Makes the notification non-dismissible while the download runs.
            notificationBuilder.setOngoing(true) // Make it non-dismissible during foreground service
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)

            // Build the notification
            val notification = notificationBuilder.build()

            // Create ForegroundInfo with appropriate type based on Android version
            val foregroundInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the foreground type argument is accepted, and data sync is declared
                // here.
                ForegroundInfo(
                    DOWNLOAD_NOTIFICATION_ID,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                ForegroundInfo(
                    DOWNLOAD_NOTIFICATION_ID,
                    notification
                )
            }

            // Set the work as foreground
            setForeground(foregroundInfo)
        } catch (e: Exception) {
            Log.e("ForegroundService", "Error starting foreground service", e)
            // Rethrown so doWork's catch shows the failure and returns Result.failure().
            throw e // Rethrow to be caught in doWork
        }
    }

    /**
     * Snapshot stored in downloadState. fileNumber is kept as text, and numTotalData may be null.
     */
    data class DownloadProgressModel(
        var status: DownloadingState,
        var fileName: String,
        var totalPercent: Int,
        var fileNumber: String,
        var numTotalData: Int?,
        var message: String?
    )

    /**
     * Keys for the worker's input, progress and output Data, shared with whoever enqueues and
     * observes this work.
     */
    companion object {
        const val MESSAGE = "message"
        const val PROGRESS = "progress"
        const val FILE_NUMBER = "file_number"

        const val FOLDER_NAME = "folder_name"
        const val TOTAL_FILES = "total_files"
        const val FILE_NAME = "file_name"
        const val LOCALE = "locale"

        /**
         * Shared by the foreground info and every notify call, so all updates target a single
         * notification.
         */
        const val DOWNLOAD_NOTIFICATION_ID = 1001
        const val DOWNLOAD_CHANNEL_ID = "download_channel"
    }
}
