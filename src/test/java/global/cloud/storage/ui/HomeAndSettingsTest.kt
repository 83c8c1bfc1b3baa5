/*
 * Checks home and settings through Screens.open, which clears preferences, starts
 * IntroductionActivity and navigates to the given destination. Each test then reads what the
 * screen shows: the pager and tabs, the exit dialog, the drawer menu against the login flag, the
 * saved and applied theme and language, the stored environment choice, and the intents for
 * feedback and sharing. Where the app saves or observes preferences off the main thread, the tests
 * wait with until; where a fixed stretch of looper time is enough, they use settle.
 */
package global.cloud.storage.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import global.cloud.storage.R
import global.cloud.storage.ui.Screens.open
import global.cloud.storage.ui.Screens.prefs
import global.cloud.storage.ui.Screens.screen
import global.cloud.storage.ui.Screens.settle
import global.cloud.storage.ui.Screens.until
import global.cloud.storage.ui.settings.SettingsFragment
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.NetworkUrls
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeAndSettingsTest {
    /**
     * Default night mode is static state for the whole process, so the dark-mode test would
     * otherwise carry into later tests.
     */
    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun homeShowsBothPagesSwitchesWithTheTabsAndAsksBeforeExit() {
        val activity = open(R.id.homeFragment)
        val pager = activity.requireViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, pager.adapter?.itemCount)
        val tabs = activity.requireViewById<TabLayout>(R.id.tabLayout)
        // Tab 1 is the second of the two pages; settle lets the pager move before its current item
        // is read.
        tabs.getTabAt(1)!!.select()
        settle()
        assertEquals(1, pager.currentItem)

        // Back on home does not leave at once; it shows a dialog asking the exit question.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        assertEquals(
            activity.getString(R.string.are_you_sure_exit),
            exit.requireViewById<TextView>(R.id.tv_description).text
        )
    }

    @Test
    fun drawerMenuOffersAccountItemsOnlyWhenLoggedInAndSharesTheStorePage() {
        val activity = open(R.id.homeFragment)
        val menu = activity.requireViewById<NavigationView>(R.id.navigation_view).menu
        // open starts on cleared preferences, so the logout item should be hidden; the menu
        // follows the stored flag, so the test polls.
        until("the logged-out menu") { !menu.findItem(R.id.nav_logout).isVisible }
        assertFalse(menu.findItem(R.id.nav_trash_bin).isVisible)

        // Writing the login flag alone, with no sign-in, must be enough for the menu to switch.
        runBlocking { prefs.saveBoolean(Constants.IS_LOGIN, true) }
        until("the logged-in menu") { menu.findItem(R.id.nav_logout).isVisible }
        assertTrue(menu.findItem(R.id.nav_delete).isVisible)

        menu.performIdentifierAction(R.id.nav_share, 0)
        // The share item starts a chooser, and the shared text is in the wrapped intent under
        // EXTRA_INTENT, built from the package name.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            "https://play.google.com/store/apps/details?id=${activity.packageName}&hl=en",
            share.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun themeDialogSavesAndAppliesDarkMode() {
        val activity = open(R.id.settingsFragment)
        activity.requireViewById<View>(R.id.cl_mode).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.radio_dark).performClick()
        // Saving and applying are awaited separately: DARK_MODE must turn true and the default
        // night mode must become MODE_NIGHT_YES.
        until("the saved theme") { runBlocking { prefs.getBoolean(Constants.DARK_MODE).first() } }
        until("dark mode") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
    }

    @Test
    fun languagePickedFromSettingsIsSavedAndAppliedAndTheOneInUseOnlyGoesBack() {
        // isFromSplash is a global flag, so it is set before the activity is built.
        Constants.isFromSplash = false
        val activity = open(R.id.settingsFragment)
        // Opens the language list, clicks the row whose text equals the name and waits to be back
        // on settings. first throws if no laid-out row matches, so the name must be on screen.
        fun pick(language: String) {
            activity.requireViewById<View>(R.id.cl_language).performClick()
            settle()
            val list = activity.requireViewById<RecyclerView>(R.id.rvLanguages)
            until("the languages") { list.childCount > 0 }
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.requireViewById<TextView>(R.id.tv_audio).text == language }.performClick()
            until("settings again") { activity.screen is SettingsFragment }
        }
        pick("Français")
        until("the saved language") { runBlocking { prefs.getString(Constants.LOCALE).first() } == "fr" }
        until("the applied language") { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "fr" }

        // Picking the language already in use must only go back: the stored and applied locale
        // both stay fr.
        pick("Français")
        settle()
        assertEquals("fr", runBlocking { prefs.getString(Constants.LOCALE).first() })
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        pick("한국어")
        // Only the language of the first locale is compared, so a tag that adds a region still
        // passes.
        until("Korean applied") { AppCompatDelegate.getApplicationLocales()[0]?.language == java.util.Locale.KOREAN.language }
    }

    @Test
    fun environmentDialogShowsTheStoredChoiceAgain() {
        val activity = open(R.id.settingsFragment)
        // Both global URLs are saved here and restored in finally, so whatever the dialog's choice
        // does to them cannot reach later tests, even after a failed assertion.
        val urls = NetworkUrls.BASE_URL to NetworkUrls.ENCRYPTION_URL
        try {
            DialogUtils.dialogDebug(activity)
            ShadowDialog.getLatestDialog().requireViewById<View>(R.id.rb_debug).performClick()
            ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_done).performClick()
            // The choice is stored as the checked radio button's id under check_id, and the second
            // dialog must check rb_debug again.
            until("the debug choice saved") { runBlocking { prefs.getInt("check_id").first() } == R.id.rb_debug }
            DialogUtils.dialogDebug(activity)
            assertEquals(R.id.rb_debug, ShadowDialog.getLatestDialog().requireViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
        } finally {
            NetworkUrls.BASE_URL = urls.first
            NetworkUrls.ENCRYPTION_URL = urls.second
        }
    }

    @Test
    fun feedbackOfLongEnoughTextOpensAMailIntent() {
        val activity = open(R.id.settingsFragment)
        activity.requireViewById<View>(R.id.cl_feedback).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        // The 47-character sentence repeated three times gives 141 characters, long enough for
        // send to go on to the mail intent.
        dialog.requireViewById<EditText>(R.id.feedbackEditText).setText("The upload of my holiday photos stops halfway. ".repeat(3))
        dialog.requireViewById<View>(R.id.btn_send).performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Constants.EMAIL_SUBJECT, mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The mailto scheme sits on the selector, not on the mail intent's own data, while the
        // subject rides on the mail intent.
        assertEquals("mailto", mail.selector?.data?.scheme)
    }

    @Test
    fun privacyPolicyLoadsInAWebView() {
        val activity = open(R.id.settingsFragment)
        activity.requireViewById<View>(R.id.cl_privacy).performClick()
        settle()
        val web = ShadowDialog.getLatestDialog().requireViewById<android.webkit.WebView>(R.id.webView)
        // The WebView shadow records the last URL loaded, which must be the privacy link resource.
        assertEquals(activity.getString(R.string.privacy_policy_link), shadowOf(web).lastLoadedUrl)
    }
}
