package global.cloud.storage.ui

import android.view.View
import android.widget.EditText
import backend.BackendServer
import global.cloud.storage.R
import global.cloud.storage.ui.Screens.nav
import global.cloud.storage.ui.Screens.prefs
import global.cloud.storage.ui.Screens.screen
import global.cloud.storage.ui.Screens.settle
import global.cloud.storage.ui.Screens.signIn
import global.cloud.storage.ui.Screens.until
import global.cloud.storage.ui.home.HomeFragment
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.NetworkUrls
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-in, profile, logout and account deletion against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val data = Files.createTempDirectory("backend").toFile()
    private val backend = BackendServer.start(0, data)
    private val server = "http://127.0.0.1:${backend.port()}/"
    private val baseUrl = NetworkUrls.BASE_URL

    @Before
    fun pointAtBackend() {
        NetworkUrls.BASE_URL = server
    }

    @After
    fun stopBackend() {
        backend.stop()
        NetworkUrls.BASE_URL = baseUrl
    }

    private fun profileStatus(token: String): Int? = (URL(server + "api/profile").openConnection() as HttpURLConnection)
        .run { setRequestProperty("Authorization", token); responseCode }

    private val token get() = "Bearer " + runBlocking { prefs.getString(Constants.USER_TOKEN).first() }

    @Test
    fun signInLogsInAgainstTheBackendKeepsTheTokenAndRegistersThePushToken() {
        signIn()
        assertTrue(runBlocking { prefs.getBoolean(Constants.IS_LOGIN).first() })
        assertEquals("ann@example.org", runBlocking { prefs.getString(Constants.EMAIL_ID).first() })
        assertEquals(200, profileStatus(token))
        until("the push token kept and on the server") {
            val pushToken = runBlocking { prefs.getString(Constants.FCM_TOKEN).first() }
            pushToken.isNotEmpty() && File(data, "state.json").readText().contains("\"pushToken\":\"$pushToken\"")
        }
    }

    @Test
    fun profileSavesAChangedNameOnTheServerThenGoesHome() {
        val activity = signIn()
        activity.requireViewById<View>(R.id.iv_edit).performClick()
        activity.requireViewById<EditText>(R.id.et_full_name).setText("Ann B. Lee")
        activity.requireViewById<View>(R.id.btn_proceed).performClick()
        until("home") { activity.screen is HomeFragment }
        assertEquals("Ann B. Lee", runBlocking { prefs.getString(Constants.USER_NAME).first() })
        val profile = URL(server + "api/profile").openConnection().apply { setRequestProperty("Authorization", token) }
        assertTrue(profile.getInputStream().reader().readText().contains("Ann B. Lee"))
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndLogsOut() {
        val activity = signIn()
        val used = token
        activity.nav.navigate(R.id.settingsFragment)
        settle()
        activity.requireViewById<View>(R.id.cl_delete_account).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_delete).performClick()

        until("the restart") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(401, profileStatus(used))
        val restart = shadowOf(activity).nextStartedActivity
        assertTrue(restart.getBooleanExtra(Constants.isFromSettings, false))
        org.robolectric.Robolectric.buildActivity(IntroductionActivity::class.java, restart).setup()
        assertFalse(runBlocking { prefs.getBoolean(Constants.IS_LOGIN).first() })
    }
}
