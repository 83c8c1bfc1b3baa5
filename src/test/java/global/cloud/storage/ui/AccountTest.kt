/*
 * Robolectric tests of the account flows against a BackendServer that each test starts on its own
 * temporary directory. They cover sign-in and token storage, name and picture changes, logout and
 * deletion from both the side menu and settings, and failure with the backend down.
 * NetworkUrls.BASE_URL points at the server during each test and is restored afterwards. Results
 * are checked in the app's preferences, in the server's HTTP API and in its state.json file.
 */
package global.cloud.storage.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.android.vending.billing.installPlayStoreStandIn
import com.google.android.material.navigation.NavigationView
import global.cloud.storage.R
import global.cloud.storage.db.ProfilePicDao
import global.cloud.storage.db.ProfilePicDto
import global.cloud.storage.ui.Screens.answerSignIn
import global.cloud.storage.ui.Screens.nav
import global.cloud.storage.ui.Screens.prefs
import global.cloud.storage.ui.Screens.screen
import global.cloud.storage.ui.Screens.settle
import global.cloud.storage.ui.Screens.signIn
import global.cloud.storage.ui.Screens.until
import global.cloud.storage.ui.home.HomeFragment
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.ui.login.LoginFragment
import global.cloud.storage.utils.BitmapConverter
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.NetworkUrls
import java.net.HttpURLConnection
import java.net.URL
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-in, profile, logout and account deletion against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own data directory and its
     * own server on a free port.
     */
    private val data = Files.createTempDirectory("backend").toFile()
    private val backend = BackendServer.start(0, data)
    private val server = "http://127.0.0.1:${backend.port()}/"
    /**
     * Captured at construction, before pointAtBackend changes it, so stopBackend can restore it.
     */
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

    /**
     * Returns the status of an authorised profile request: 200 for a live token, and 401 once the
     * account has been deleted, as the deletion test expects.
     */
    private fun profileStatus(token: String): Int? = (URL(server + "api/profile").openConnection() as HttpURLConnection)
        .run { setRequestProperty("Authorization", token); responseCode }

    /**
     * A getter, so each use reads the latest stored token and prefixes it for the Authorization
     * header.
     */
    private val token get() = "Bearer " + runBlocking { prefs.getString(Constants.USER_TOKEN).first() }

    @Test
    fun signInLogsInAgainstTheBackendKeepsTheTokenAndRegistersThePushToken() {
        signIn()
        assertTrue(runBlocking { prefs.getBoolean(Constants.IS_LOGIN).first() })
        assertEquals("ann@example.org", runBlocking { prefs.getString(Constants.EMAIL_ID).first() })
        assertEquals(200, profileStatus(token))
        // The push token is registered asynchronously, so this waits until it is both stored
        // locally and present in the server's state.json.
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
        // Reads the profile straight from the server, so the name is checked where it was saved
        // and not only in preferences.
        val profile = URL(server + "api/profile").openConnection().apply { setRequestProperty("Authorization", token) }
        assertTrue(profile.getInputStream().reader().readText().contains("Ann B. Lee"))
    }

    /**
     * Returns an action that confirmAtHome runs at the moment of asking; it opens a side-menu item
     * by id.
     */
    private fun sideMenu(item: Int): (IntroductionActivity) -> Unit = { activity ->
        activity.requireViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(item, 0)
    }

    /**
     * Settles after navigating, because the row exists only once the settings fragment's view is
     * built.
     */
    private fun settings(row: Int): (IntroductionActivity) -> Unit = { activity ->
        activity.nav.navigate(R.id.settingsFragment)
        settle()
        activity.requireViewById<View>(row).performClick()
    }

    /** Signs in, goes home, asks from [where] and confirms; returns the activity once it restarts the app. */
    private fun confirmAtHome(where: (IntroductionActivity) -> Unit, atHome: (HomeFragment) -> Unit = {}): IntroductionActivity {
        val activity = signIn()
        activity.nav.navigate(R.id.homeFragment)
        settle()
        // atHome runs before the request, so a test can capture state, such as the token, that the
        // action is about to remove.
        atHome(activity.screen as HomeFragment)
        // Clears earlier launches, so the wait below sees only the restart that the confirmation
        // causes.
        shadowOf(activity).clearNextStartedActivities()
        where(activity)
        // The delete and logout dialogs both confirm through btn_delete.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_delete).performClick()
        until("the restart") { shadowOf(activity).peekNextStartedActivity() != null }
        return activity
    }

    // This and the logout test install the store stand-in as the start run does, then go through
    // the side menu and settings in turn.
    @Test
    fun deletingTheAccountFromTheSideMenuOrSettingsRemovesItOnTheServerAndLogsOut() {
        installPlayStoreStandIn(ApplicationProvider.getApplicationContext())
        for (where in listOf(sideMenu(R.id.nav_delete), settings(R.id.cl_delete_account))) {
            var used = ""
            val activity = confirmAtHome(where) { used = token }
            // The token captured before deletion now gets 401, which shows the account is gone on
            // the server.
            assertEquals(401, profileStatus(used))
            val restart = shadowOf(activity).nextStartedActivity
            assertTrue(restart.getBooleanExtra(Constants.isFromSettings, false))
            // Building the activity from the restart intent lets the app process that start before
            // the login flag is checked.
            Robolectric.buildActivity(IntroductionActivity::class.java, restart).setup()
            assertFalse(runBlocking { prefs.getBoolean(Constants.IS_LOGIN).first() })
        }
    }

    @Test
    fun pickedPictureGoesToTheServerThenHomeDownloadsCachesAndShowsItOffline() {
        val activity = signIn()
        val png = File(activity.cacheDir, "me.png").apply {
            // An 8×8 solid red PNG, so any pixel of a decoded copy can be compared with Color.RED.
            writeBytes(ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        }
        activity.requireViewById<View>(R.id.iv_edit_image).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picked = Uri.parse("content://com.example.gallery/picture/7")
        // The content resolver serves the PNG under the picked Uri, as a gallery's provider would.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picked) { png.inputStream() }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        activity.requireViewById<View>(R.id.btn_proceed).performClick()
        until("home") { activity.screen is HomeFragment }
        val stored = URL(server + "api/download-profile-picture").openConnection().apply { setRequestProperty("Authorization", token) }
        // The server has to hold exactly the bytes that were picked.
        assertArrayEquals(png.readBytes(), stored.getInputStream().readBytes())

        // As on a device that has not cached it yet: home downloads the picture and caches it.
        val pictures = (activity.screen as HomeFragment).settingViewModel.database.profilePicDao
        // Emptying the cache makes home fetch the picture from the server again.
        runBlocking { pictures.deletePic() }
        until("the downloaded picture in the cache") { runBlocking { pictures.getPic().first() } != null }
        assertEquals(Color.RED, BitmapConverter().toBitmap(runBlocking { pictures.getPic().first() }!!.url)!!.getPixel(4, 4))

        // With the server stopped, a fresh activity can only show the picture from the cache.
        backend.stop()
        val again = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        again.nav.navigate(R.id.homeFragment)
        val toolbarPicture = { (again.findViewById<ImageView>(R.id.profileImage)?.drawable as? BitmapDrawable)?.bitmap }
        until("the cached picture in the toolbar") { toolbarPicture()?.getPixel(0, 0) == Color.RED }
    }

    @Test
    fun loggingOutFromTheSideMenuOrSettingsClearsTheLocalAccountDropsThePushTokenAndRestarts() {
        installPlayStoreStandIn(ApplicationProvider.getApplicationContext())
        val pushTokenOnServer = { File(data, "state.json").readText().contains("\"pushToken\"") }
        for (where in listOf(sideMenu(R.id.nav_logout), settings(R.id.cl_logout))) {
            lateinit var pictures: ProfilePicDao
            // At home, waits for the push token to reach the server and puts a cached profile
            // picture in place, so logout has both to remove.
            val activity = confirmAtHome(where) { home ->
                until("the push token on the server") { pushTokenOnServer() }
                pictures = home.settingViewModel.database.profilePicDao
                val cached = BitmapConverter().fromBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
                runBlocking { pictures.insertPic(ProfilePicDto(cached)) }
            }
            assertTrue(activity.isFinishing)
            assertNull(runBlocking { pictures.getPic().first() })
            val restart = shadowOf(activity).nextStartedActivity
            assertEquals(IntroductionActivity::class.java.name, restart.component?.className)
            Robolectric.buildActivity(IntroductionActivity::class.java, restart).setup()
            assertFalse(runBlocking { prefs.getBoolean(Constants.IS_LOGIN).first() })
            // Checks that the token key itself is gone, not only that the login flag is false.
            assertFalse(runBlocking { prefs.keyExists(Constants.USER_TOKEN, Constants.STRING) })
            until("the push token dropped on the server") { !pushTokenOnServer() }
        }
    }

    @Test
    fun signInWithTheBackendDownShowsTheFailureAndKeepsNoLogin() {
        backend.stop()
        val activity = answerSignIn()
        // Reads the snackbar text on every check, because the snackbar appears only after the
        // failed request returns.
        val message = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        until("the failure message") { message() == activity.getString(R.string.fail_to_login) }
        assertTrue(activity.screen is LoginFragment)
        assertFalse(runBlocking { prefs.getBoolean(Constants.IS_LOGIN).first() })
        assertFalse(runBlocking { prefs.keyExists(Constants.USER_TOKEN, Constants.STRING) })
    }
}
