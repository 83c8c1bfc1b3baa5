/*
 * Builds and posts the app's upload and download notifications. Two builder methods return
 * ongoing, cancellable progress notifications for the caller to post, while three show methods
 * post auto-cancelling success or error notices themselves. Each method uses the stored language
 * when the preference string is non-empty and English otherwise, and taps open SplashActivity with
 * a boolean extra marking the origin. The progress builders add a Cancel action that broadcasts
 * the worker id to CancelDownloadReceiver. On Android O and later every method registers its
 * channel before tagging the builder with it, and all three notices share the
 * Constants.NOTIFICATION_CHANNEL_NAME id.
 */
package global.cloud.storage.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import global.cloud.storage.R
import global.cloud.storage.ui.splash.SplashActivity
import global.cloud.storage.utils.extensions.translateText
import global.cloud.storage.utils.receiver.CancelDownloadReceiver
import java.util.Locale

object NotificationChannelManager {
    /**
     * Cleared by clearNotificationManager; the notification methods below do not read it and fetch
     * the manager from the context on each call instead.
     */
    var mNotificationManager: NotificationManager? = null

    /**
     * Registers a channel at default importance with a grey light, no vibration and no sound,
     * described by the app name. Name and id both default to the same constant, so a call with no
     * overrides makes the shared channel the three notice methods recreate later. Behaviour
     * settings such as lights, vibration and sound are fixed by whichever create runs first for an
     * id, and later creates cannot change them. NotificationChannel needs API 26, so each caller
     * here invokes this only behind an SDK_INT check.
     */
    fun createNotificationChannel(
        context: Context,
        notificationManager: NotificationManager,
        name: String = Constants.NOTIFICATION_CHANNEL_NAME,
        id: String = Constants.NOTIFICATION_CHANNEL_NAME
    ) {
        val notificationChannel =
            NotificationChannel(
                id,
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                lightColor = Color.GRAY
                enableLights(true)
                enableVibration(false)
                vibrationPattern = null
                description = context.resources.getString(R.string.app_name)
                setSound(null, null)
            }

        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Builds the ongoing upload-progress notification without posting it, so the caller chooses
     * the id to post it under and may keep changing it. Tapping it opens SplashActivity with
     * isFromNotification set to true.
     */
    fun getNotification(context: Context, workerId: String, localeFromPrefs: String): NotificationCompat.Builder {
        val mainActivityIntent = Intent(context, SplashActivity::class.java)
        mainActivityIntent.putExtra(Constants.isFromNotification, true)
        mainActivityIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 keeps this tap intent apart from those built with codes 1 to 3 in the
        // other methods, since PendingIntents that differ only in their extras are otherwise
        // matched as the same one.
        val pendingIntent = PendingIntent.getActivity(context, 0, mainActivityIntent, PendingIntent.FLAG_IMMUTABLE)
        // English is the fallback; it is replaced by the stored language at the check below the
        // cancel intent when the preference string is non-empty.
        var locale = Locale(Constants.LANGUAGES.EN)

        val cancelIntent = Intent(context, CancelDownloadReceiver::class.java)
        // The worker id serves as both the extra's key and its value.
        cancelIntent.putExtra(workerId, workerId)
        // The request code is the current time truncated to Int, keeping only the low 32 bits, so
        // it can be negative and cycles every 2^32 ms, about 49.7 days. Because matching ignores
        // extras, a fresh code per call stops FLAG_UPDATE_CURRENT from overwriting the worker id
        // held by another job's cancel action.
        val cancelPendingIntent = PendingIntent.getBroadcast(
            context,
            System.currentTimeMillis().toInt(),
            cancelIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        if (localeFromPrefs != "") locale = Locale(localeFromPrefs)

        // Title and body go through translateText with the chosen locale, but the ticker and
        // Cancel label come from context.getString. Because indeterminate is true in setProgress,
        // the 100 and 30 are not shown as a fill level, and setOnlyAlertOnce keeps later updates
        // posted under the same id from alerting again.
        val builder = NotificationCompat.Builder(context)
            .setContentIntent(pendingIntent)
            .setContentText(translateText(context, locale, R.string.initiating))
            .setContentTitle(translateText(context, locale, R.string.uploading_data))
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setVibrate(null)
            .setSound(null)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setTicker(context.getString(R.string.app_name))
            .setProgress(100, 30, true)
            .setColor(Color.parseColor("#0F6EEB"))
            .addAction(R.drawable.ic_close, context.getString(R.string.cancel), cancelPendingIntent)
            .setOnlyAlertOnce(true)
        // Channels exist only from API 26; below it the builder carries no channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating this id on every call leaves an existing channel's behaviour unchanged,
            // so the no-vibration and no-sound settings apply only on the first create.
            val uploadChannel = "upload_channel"
            val notificationChannel = NotificationChannel(
                uploadChannel, "Upload Notifications",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId(uploadChannel)
        }
        return builder
    }

    /**
     * Posts the upload-complete notice under NOTIFICATION_SUCCESS_ID, the same id
     * showUploadFailureNotification uses, so either replaces the other while it is still shown.
     * The files argument is formatted into files_upload_success through context.getString, so only
     * the title follows the chosen locale.
     */
    fun showSuccessNotification(context: Context, files: String, localeFromPrefs: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var locale: Locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs before the create further down, so a channel first made here gets the lights
            // and description from createNotificationChannel, and the later create under the same
            // id only renames it to Success Notifications.
            createNotificationChannel(context, notificationManager)
        }
        val mainActivityIntent = Intent(context, SplashActivity::class.java)
        mainActivityIntent.putExtra(Constants.isFromNotification, false)
        mainActivityIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 1 keeps this tap intent separate from the upload-progress one, whose
        // isFromNotification extra is true.
        val pendingIntent = PendingIntent.getActivity(context, 1, mainActivityIntent, PendingIntent.FLAG_IMMUTABLE)

        locale = if (localeFromPrefs != "") Locale(localeFromPrefs)
        else Locale(Constants.LANGUAGES.EN)

        // setAutoCancel dismisses the notice when tapped, and setWhen stamps it with the posting
        // time.
        val builder = NotificationCompat.Builder(context)
            .setContentIntent(pendingIntent)
            .setContentTitle(
                translateText(
                    context, locale,
                    R.string.success
                )
            )
            .setContentText(context.getString(R.string.files_upload_success, files))
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setVibrate(null)
            .setSound(null)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setTicker(context.getString(R.string.app_name))
            .setWhen(System.currentTimeMillis())
            .setOnlyAlertOnce(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id is shared with the failure and download-success notices and with the
            // createNotificationChannel default. For an existing channel, a repeat create can only
            // change the name and description, or lower the importance if the user never edited
            // the channel, so it is created at the same default importance as those.
            val successChannel = Constants.NOTIFICATION_CHANNEL_NAME
            val channel = NotificationChannel(
                successChannel, "Success Notifications", NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableVibration(false)
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(successChannel)
        }
        notificationManager.notify(Constants.NOTIFICATION_SUCCESS_ID, builder.build())
    }

    /**
     * Posts an upload-error notice whose body is the caller's message as given, with only the
     * title passed through translateText. It reuses NOTIFICATION_SUCCESS_ID and the shared
     * channel, renamed here to Error Notifications.
     */
    fun showUploadFailureNotification(
        context: Context,
        message: String,
        localeFromPrefs: String
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var locale: Locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, notificationManager)
        }
        val mainActivityIntent = Intent(context, SplashActivity::class.java)
        mainActivityIntent.putExtra(Constants.isFromNotification, false)
        mainActivityIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(context, 3, mainActivityIntent, PendingIntent.FLAG_IMMUTABLE)

        locale = if (localeFromPrefs != "") Locale(localeFromPrefs)
        else Locale(Constants.LANGUAGES.EN)

        val builder = NotificationCompat.Builder(context)
            .setContentIntent(pendingIntent)
            .setContentTitle(
                translateText(
                    context, locale,
                    R.string.error
                )
            )
            .setContentText(message)
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setVibrate(null)
            .setSound(null)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setTicker(context.getString(R.string.details))
            .setWhen(System.currentTimeMillis())
            .setOnlyAlertOnce(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same shared id as the success notice, so whichever of the three notice methods
            // ran last decides the channel name shown in system settings.
            val errorChannel = Constants.NOTIFICATION_CHANNEL_NAME
            val channel = NotificationChannel(
                errorChannel, "Error Notifications", NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableVibration(false)
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(errorChannel)
        }
        notificationManager.notify(Constants.NOTIFICATION_SUCCESS_ID, builder.build())
    }

    /**
     * Download counterpart of getNotification with the same locale fallback, cancel broadcast and
     * progress setup, but its tap intent carries isFromDownloadNotification with request code 2,
     * it uses download_channel, and its Cancel label also goes through translateText.
     */
    fun getDownloadNotification(context: Context, workerId: String, localeFromPrefs: String): NotificationCompat.Builder {
        val mainActivityIntent = Intent(context, SplashActivity::class.java)
        mainActivityIntent.putExtra(Constants.isFromDownloadNotification, true)
        mainActivityIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(context, 2, mainActivityIntent, PendingIntent.FLAG_IMMUTABLE)
        var locale = Locale(Constants.LANGUAGES.EN)
        if (localeFromPrefs != "") locale = Locale(localeFromPrefs)

        val cancelIntent = Intent(context, CancelDownloadReceiver::class.java)
        cancelIntent.putExtra(workerId, workerId)
        // Built as in getNotification; the time-based request code keeps separate cancel actions
        // from overwriting each other's worker id.
        val cancelPendingIntent = PendingIntent.getBroadcast(
            context,
            System.currentTimeMillis().toInt(),
            cancelIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context)
            .setContentIntent(pendingIntent)
            .setContentText(translateText(context, locale, R.string.initiating))
            .setContentTitle(translateText(context, locale, R.string.downloading_media))
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setVibrate(null)
            .setSound(null)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setTicker(context.getString(R.string.details))
            .setWhen(System.currentTimeMillis())
            .setProgress(100, 30, true)
            .setColor(Color.parseColor("#0F6EEB"))
            .addAction(R.drawable.ic_close, translateText(context, locale, R.string.cancel), cancelPendingIntent)
            .setOnlyAlertOnce(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel apart from upload_channel, so downloads and uploads can be muted
            // independently in system settings.
            val downloadChannel = "download_channel"
            val notificationChannel = NotificationChannel(
                downloadChannel, "Download Notifications",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId(downloadChannel)
        }
        return builder
    }

    /**
     * Posts the download-complete notice under DOWNLOAD_NOTIFICATION_ID. The body is joined by
     * hand: with files "3" it reads 3, then the files string from context.getString, then
     * downloaded_successfully through translateText, separated by single spaces, so only the last
     * part follows the chosen locale.
     */
    fun showDownloadSuccessNotification(context: Context, files: String, localeFromPrefs: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var locale: Locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, notificationManager)
        }
        val mainActivityIntent = Intent(context, SplashActivity::class.java)
        mainActivityIntent.putExtra(Constants.isFromDownloadNotification, false)
        mainActivityIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(context, 3, mainActivityIntent, PendingIntent.FLAG_IMMUTABLE)

        locale = if (localeFromPrefs != "") Locale(localeFromPrefs)
        else Locale(Constants.LANGUAGES.EN)
        val filesDownloadMessage =
            "$files " + context.getString(R.string.files) + " " + translateText(context, locale, R.string.downloaded_successfully)
        val builder = NotificationCompat.Builder(context)
            .setContentIntent(pendingIntent)
            .setContentTitle(
                translateText(context, locale, R.string.downloaded)
            )
            .setContentText(filesDownloadMessage)
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setVibrate(null)
            .setSound(null)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setTicker(context.getString(R.string.details))
            .setWhen(System.currentTimeMillis())
            .setOnlyAlertOnce(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The shared channel again, here named Download Notifications, the same display name
            // as the separate download_channel.
            val successChannel = Constants.NOTIFICATION_CHANNEL_NAME
            val channel = NotificationChannel(
                successChannel, "Download Notifications", NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableVibration(false)
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(successChannel)
        }
        notificationManager.notify(Constants.DOWNLOAD_NOTIFICATION_ID, builder.build())
    }

    /**
     * Only resets the field; it cancels no posted notification and removes no channel.
     */
    fun clearNotificationManager() {
        mNotificationManager = null
    }
}
