/*
 * Drives the app's first-start chain under Robolectric: the splash activity, the introduction
 * activity's proceed button, language choice, consent, the intro pages and home. Each test opens
 * the one screen it checks, acts on its views and waits for the next screen or a stored
 * preference, so no test depends on another having run first. Process-wide state is set by the
 * tests that need it, such as the Constants flags isFromSplash and SHOULD_SHOW_INTRO_SKIP_AD.
 * AppCompat's application locales and night mode are also process-wide, so they are put back after
 * every test.
 */
package global.cloud.storage.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.orhanobut.hawk.Hawk
import global.cloud.storage.R
import global.cloud.storage.db.AppDatabase
import global.cloud.storage.ui.Screens.nav
import global.cloud.storage.ui.Screens.open
import global.cloud.storage.ui.Screens.prefs
import global.cloud.storage.ui.Screens.screen
import global.cloud.storage.ui.Screens.settle
import global.cloud.storage.ui.Screens.until
import global.cloud.storage.ui.home.HomeFragment
import global.cloud.storage.ui.intro.IntroFragment
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.ui.languages.LanguageFragment
import global.cloud.storage.ui.splash.SplashActivity
import global.cloud.storage.ui.userConsent.UserConsentFragment
import global.cloud.storage.utils.Constants
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    /**
     * A JUnit rule that exposes a mock HTTP server; a test may swap the server's dispatcher to
     * choose what every request gets back.
     */
    @get:Rule
    val backend = MockBackend()

    @After
    fun resetAppCompat() {
        // The language test applies "de" to the whole application, and that would otherwise change
        // the strings every later test reads.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        // The splash test sets night mode to MODE_NIGHT_NO, so the default is restored here.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun splashMovesHawkValuesAppliesTheThemeOpensTheIntroductionAndLeavesNoReceiver() {
        Screens.device()
        // Hawk is initialised and given a false dark-mode value before the splash starts, so the
        // splash has an old Hawk value to move; the check below then finds the key in the
        // preferences store.
        Hawk.init(ApplicationProvider.getApplicationContext()).build()
        Hawk.put(Constants.DARK_MODE, false)
        // setup() takes the activity through create, start and resume, so the splash runs its
        // start logic before the wait.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()

        until("the introduction") { shadowOf(splash).peekNextStartedActivity() != null }
        // Reading nextStartedActivity consumes the intent that peekNextStartedActivity only looked
        // at.
        assertEquals(IntroductionActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(runBlocking { prefs.keyExists(Constants.DARK_MODE, Constants.BOOLEAN) })
        // The false dark-mode value has to end up as explicit light mode rather than following the
        // system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The full teardown has to run before the receiver check, so a locale-change receiver
        // registered during the splash must be gone once the activity is destroyed.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.none { it.intentFilter.hasAction(Intent.ACTION_LOCALE_CHANGED) })
    }

    @Test
    fun loggedInSplashCachesTheFetchedProfileEvenWithoutAPackage() {
        // Every request gets the same profile, with an empty packageId, so caching must not depend
        // on a package being present.
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""{"success":true,"response":{"name":"Ann Lee","email":"ann@example.org","packageId":""}}""")
        }
        Screens.device()
        runBlocking { prefs.saveBoolean(Constants.IS_LOGIN, true) }
        val activity = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        // Opens the app's own database file by name; main-thread queries are allowed because the
        // check below runs on the test thread.
        val db = Room.databaseBuilder(activity, AppDatabase::class.java, Constants.Database.DATABASE_NAME).allowMainThreadQueries().build()
        // Passes only once the profile table's first row carries the name sent by the dispatcher.
        until("the cached profile") { db.query("SELECT name FROM profile", null).use { it.moveToFirst() && it.getString(0) == "Ann Lee" } }
        db.close()
    }

    @Test
    fun splashScreenOffersProceedThenTheLanguages() {
        val activity = open()
        val proceed = activity.requireViewById<TextView>(R.id.btn_proceed)
        until("the proceed button") { proceed.isShown }
        proceed.performClick()
        settle()
        assertTrue(activity.screen is LanguageFragment)
        // Clicking proceed must also set the isFromSplash flag that later screens read.
        assertTrue(Constants.isFromSplash)
    }

    @Test
    fun chosenLanguageIsSavedAndAppliedThenConsentFollowsOnTheFirstStart() {
        // Marks this as the first start, the case in which the language screen must lead on to
        // consent.
        Constants.isFromSplash = true
        val activity = open(R.id.languageFragment)
        val list = activity.requireViewById<RecyclerView>(R.id.rvLanguages)
        // Rows are bound asynchronously, so the search for the language waits until the list has
        // children.
        until("the languages") { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.tv_audio).text == "Deutsch" }.performClick()

        // The chosen language is stored under Constants.LOCALE as the tag "de".
        until("the saved language") { runBlocking { prefs.getString(Constants.LOCALE).first() } == "de" }
        // The stored tag must also become AppCompat's application locale.
        until("the applied language") { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "de" }
        until("consent") { activity.screen is UserConsentFragment }
    }

    @Test
    fun givenConsentIsSavedAndLeadsToTheIntro() {
        val activity = open(R.id.userConsentsFragment)
        activity.requireViewById<TextView>(R.id.allowBtn).performClick()
        until("the intro") { activity.screen is IntroFragment }
        // Consent is stored as a boolean under the key that UserConsentFragment exposes.
        assertTrue(runBlocking { prefs.getBoolean(UserConsentFragment.USER_CONSENT).first() })
    }

    @Test
    fun introPagesTurnAndTheLastOneLeadsHome() {
        // Keeps an ad from being offered between the intro and home.
        Constants.SHOULD_SHOW_INTRO_SKIP_AD = false
        val activity = open(R.id.introFragment)
        val pager = activity.requireViewById<ViewPager2>(R.id.viewPager)
        val next = activity.requireViewById<TextView>(R.id.nextButton)
        until("the pages") { next.isShown }
        // Two clicks move the pager from page 0 to pages 1 and 2, and the button then reads
        // "Finish".
        for (page in 1..2) {
            next.performClick()
            settle()
            assertEquals(page, pager.currentItem)
        }
        assertEquals("Finish", next.text)
        next.performClick()
        until("home") { activity.screen is HomeFragment }
        // The first-open flag is stored under a key taken from a string resource, not from
        // Constants.
        assertTrue(runBlocking { prefs.getBoolean(activity.getString(R.string.first_open)).first() })
        assertEquals(R.id.homeFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun skipOnTheFirstIntroPageLeadsHome() {
        // Same setting as above, so skipping leads straight home.
        Constants.SHOULD_SHOW_INTRO_SKIP_AD = false
        val activity = open(R.id.introFragment)
        activity.requireViewById<View>(R.id.skipButton).performClick()
        until("home") { activity.screen is HomeFragment }
    }
}
