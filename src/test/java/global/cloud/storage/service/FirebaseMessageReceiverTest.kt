package global.cloud.storage.service

import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import global.cloud.storage.HiltApplication
import global.cloud.storage.service.firebase_service.FirebaseMessageReceiver
import global.cloud.storage.utils.NotificationWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class FirebaseMessageReceiverTest {

    @Test
    fun pushMessageEndsInANotificationOnTheAppChannel() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        // The worker waits for a validated network, which Robolectric's default network lacks.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply {
                shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        )
        // A notification message as FCM hands it over: title and body in the notification keys.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Backup finished")
            putString("gcm.n.body", "3 files are in your cloud")
        })

        Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get()
            .onMessageReceived(message)

        // The receiver hands the message to WorkManager, which runs NotificationWorker.
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val notifications = shadowOf(manager)
        val end = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val posted = notifications.allNotifications.single()
        assertEquals("Backup finished", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("3 files are in your cloud", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(NotificationWorker.NOTIFICATION_CHANNEL_ID, posted.channelId)
        assertNotNull(manager.getNotificationChannel(posted.channelId))
    }
}
