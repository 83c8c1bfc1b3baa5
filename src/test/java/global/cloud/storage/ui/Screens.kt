/*
 * Shared helpers for Robolectric screen tests. open clears preferences, builds
 * IntroductionActivity and navigates; settle and until advance the main looper with brief real
 * sleeps. The sign-in helpers click the sign-in button and return a prepared OK result.
 */
package global.cloud.storage.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.SignInStandIn
import com.google.firebase.FirebaseApp
import global.cloud.storage.R
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.ui.profile.ProfileAfterLoginFragment
import global.cloud.storage.utils.PreferencesDataStoreManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * Drives the app's screens in Robolectric: main-thread time moves on in steps while the app's
 * background work (DataStore, Room, network) gets real time.
 */
object Screens {
    /**
     * A new manager over the application context on every read, usable before any activity exists.
     */
    val prefs get() = PreferencesDataStoreManager(ApplicationProvider.getApplicationContext())

    /**
     * millis is cut into 50 ms steps: the default 500 gives 10, 100 gives 2, and anything under 50
     * gives none.
     */
    fun settle(millis: Long = 500) = repeat((millis / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }

    /** Moves time on until [condition] holds; gives up after 30 s of real time, for a loaded machine. */
    fun until(what: String, condition: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        // The condition is checked before each step, so one already true returns at once; when the
        // real-time deadline passes, check throws IllegalStateException.
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            settle(100)
        }
    }

    /** A fresh preferences store, shared storage, and Firebase as its provider starts it on a device. */
    fun device() {
        // Cleared first so no login, language or other setting from an earlier test carries over.
        runBlocking { prefs.clearAll() }
        ShadowEnvironment.addExternalDir("emulated")
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    }

    /** IntroductionActivity on a fresh preferences store, showing [destination] on top. */
    fun open(destination: Int? = null): IntroductionActivity {
        device()
        val activity = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        destination?.let { activity.nav.navigate(it) }
        settle()
        return activity
    }

    /** Google's sign-in screen can't run here: its stand-in answers with the account named. */
    fun signIn(): IntroductionActivity {
        val activity = answerSignIn()
        // Consumed so a test's later nextStartedActivity sees only what follows the sign-in.
        shadowOf(activity).clearNextStartedActivities()
        until("the profile after login") { activity.screen is ProfileAfterLoginFragment }
        return activity
    }

    val IntroductionActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.intro_nav_host_fragment) as NavHostFragment).navController

    val IntroductionActivity.screen: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.intro_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The login screen once the sign-in stand-in's answer is handed in; the backend's answer is not awaited. */
    fun answerSignIn(): IntroductionActivity {
        val activity = open(R.id.loginFragment)
        activity.requireViewById<View>(R.id.btn_sign_in).performClick()
        // The click starts sign-in for a result, and that request is answered with RESULT_OK and
        // the prepared account.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, SignInStandIn.signedIn("Ann Lee", "ann@example.org"))
        return activity
    }
}
