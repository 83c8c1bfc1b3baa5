/*
 * Drives the app end to end against a local BackendServer. Each of two runs builds the launcher
 * activity and hands it to follow. follow loops up to 300 steps: it prints changed screens,
 * settles the main looper, answers Google sign-in, follows the app's own started activities and
 * taps through known fragments by class name. The second run passes signInAtHome, so instead of
 * stopping at HomeFragment it selects the second tab and signs in there.
 */
package global.cloud.storage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.vending.billing.installPlayStoreStandIn
import com.google.android.gms.auth.api.signin.SignInStandIn
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.time.Duration
import java.util.logging.Level
import java.util.logging.Logger
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * The README's start runner (`mvn -q test -Dstart`): starts the backend replacement on 127.0.0.1,
 * launches the manifest's launcher activity in Robolectric and goes through the app's own screens
 * the way a user would, printing each screen it shows (activity, fragment, visible texts) until
 * home; then starts the app a second time with the state kept and signs in from the cloud page
 * (the account of -Dsignin="Name <email>", handed over by the sign-in stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class StartRun {
    // Firebase's event transport has no backend here and says so on every event.
    private val transportLog = Logger.getLogger("com.google.android.datatransport")
        .apply { level = Level.OFF }

    @Test
    fun start() {
        // The backend replacement on this machine, which the app's addresses point at.
        val backend = BackendServer.start(0, File("target/backend-data"))
        // Port 0 lets the server pick a free port, which port() reads back; the address reaches
        // the app through the cloud.server system property.
        System.setProperty("cloud.server", "http://127.0.0.1:${backend.port()}/")
        // The device's shared storage, which the local-storage page looks at.
        ShadowEnvironment.addExternalDir("emulated")
        // Both runs share one application context and backend data directory, so the second run
        // starts with the state the first one left.
        for (run in 1..2) {
            println("=== start $run")
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            installPlayStoreStandIn(app)
            follow(open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!), signInAtHome = run == 2)
        }
        backend.stop()
    }

    /**
     * Builds the intent's activity class through create, start and resume; the intent has to name
     * an explicit component.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    private fun follow(launched: Activity, signInAtHome: Boolean) {
        var activity = launched
        var signedIn = false
        var shown = ""
        // Each step settles for 500 ms of main-looper time (10 × 50 ms), and the 300-step cap ends
        // the walk if a screen is never recognised.
        repeat(300) {
            val fragment = (activity as? FragmentActivity)?.let { current(it) }
            val screen = "${activity.javaClass.simpleName} / ${fragment?.javaClass?.simpleName ?: "-"}"
            val texts = texts(fragment?.view ?: activity.window.decorView)
            // Prints only when the screen or its texts changed, so idle steps add no output.
            if ("$screen $texts" != shown) {
                println("$screen\n    $texts")
                shown = "$screen $texts"
            }
            settle()
            // Peeks first, so the request stays queued for nextStartedActivityForResult below.
            if (shadowOf(activity).peekNextStartedActivity()?.component?.className?.endsWith(".SignInHubActivity") == true) {
                // Google's sign-in screen: its stand-in answers with the account of -Dsignin.
                val (name, email) = System.getProperty("signin", "Ann Lee <ann@example.org>").split(" <", ">")
                println("    (Google sign-in stand-in answers: $name <$email>)")
                val asked = shadowOf(activity).nextStartedActivityForResult
                shadowOf(activity).clearNextStartedActivities()
                shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, SignInStandIn.signedIn(name, email))
                signedIn = true
            }
            // Taking the launch removes it from the queue; return@repeat skips the fragment
            // actions, so the next step starts on the new activity.
            shadowOf(activity).nextStartedActivity?.let {
                // The app's own screens are followed; anything else (a permission prompt, a mail
                // app) is only named.
                if (it.component?.packageName != activity.packageName) println("    (asks the system: ${it.action})")
                else activity = open(it)
                return@repeat
            }
            when (fragment?.javaClass?.simpleName) {
                "HomeFragment" -> if (!signInAtHome || signedIn) return else {
                    activity.findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(1)?.select()
                    click(activity, R.id.lyLogin)
                }
                "LoginFragment" -> if (!signedIn) click(activity, R.id.btn_sign_in)
                "ProfileAfterLoginFragment" -> click(activity, R.id.btn_proceed)
                "SplashFragment" -> click(activity, R.id.btn_proceed)
                "LanguageFragment" -> activity.findViewById<RecyclerView>(R.id.rvLanguages)
                    ?.getChildAt(0)?.performClick()
                "UserConsentFragment" -> click(activity, R.id.allowBtn)
                "IntroFragment" -> click(activity, R.id.nextButton)
                "PremiumFragment", "NewPremiumFragment" ->
                    (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Goes two levels down: the activity's primary navigation fragment, then that fragment's own
     * primary child, which is the fragment named in the output.
     */
    private fun current(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private fun click(activity: Activity, id: Int) {
        // Clicks only a view that exists and is shown, so a step on a half-built screen does
        // nothing.
        activity.findViewById<View>(id)?.takeIf { it.isShown }?.performClick()
    }

    private fun texts(view: View): String {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            // Hidden views are skipped with their whole subtree, and newlines become spaces, so
            // each screen prints on one indented line.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) found += v.text.toString().replace('\n', ' ')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found.joinToString(" | ")
    }

    // Main-thread time moves on in steps while the app's background work gets real time.
    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }
}
