/*
 * Shows the language picker, lets the user switch the app locale and then routes onward, depending
 * on whether the screen was reached from the splash flow. onViewCreated reads stored flags,
 * registers back handling, shows a native ad, and builds the list after storing a preference. A
 * tap on a new language saves it to the data store and calls changeLanguage, which applies the
 * locale through AppCompatDelegate and then calls checkAndMoveBack. That step picks premium,
 * consent or home. State is shared through the preferences data store and static flags on
 * Constants, so the order of these reads and writes matters.
 */
package global.cloud.storage.ui.languages

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.HiltApplication
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.ads.admob.NativeAds
import global.cloud.storage.ads.cas_ai.CasInterstitial
import global.cloud.storage.databinding.ActivityLanguagesBinding
import global.cloud.storage.models.Language
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.invisible
import global.cloud.storage.utils.extensions.isNetworkAvailable
import global.cloud.storage.utils.extensions.navigateSafely
import global.cloud.storage.utils.extensions.visible
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment(){
     /**
      * Held only between onCreateView and onDestroyView. Every later use goes through a null check
      * because coroutines and observers can run after the view is gone.
      */
     private var binding: ActivityLanguagesBinding? = null
    /**
     * Filled asynchronously from the first_open preference in onViewCreated and stays false until
     * that read finishes. proceedToPremium uses it to choose between consent and the premium flow.
     */
    private var isFirstOpen = false
    private var adapter: LanguageAdapter? = null

    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ActivityLanguagesBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseEventsHelper.postAnalytic(Constants.languages_activity)


        // Runs only when state is restored, for example after the activity is recreated by a
        // locale change. If LOCALE_SELECTED was stored as true, the flow moves on instead of
        // showing the list again.
        viewLifecycleOwner.lifecycleScope.launch {
            if(savedInstanceState == null){
                return@launch
            }
            if (shouldNavigateBack()) {
                checkAndMoveBack()
            }
        }

        activity?.let { activity ->

            lifecycleScope.launch {
                isFirstOpen = appPrefs.getBoolean(getString(R.string.first_open)).first()

                // The interstitial is preloaded only when first_open reads false, the same case in
                // which proceedToPremium goes to consent.
                if (!isFirstOpen){
                    CasInterstitial.loadCasInterstitial(activity = activity)
                }

            }

            // Registered with viewLifecycleOwner, so the callback is removed together with the
            // view.
            activity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // The callback is always enabled, so back is consumed. It only acts in the
                        // splash flow. With exitOnLanguageBack also set, every tracked activity is
                        // finished and the process exits.
                        if (Constants.isFromSplash) {
                            Constants.isFromSplash = false
                            if (Constants.exitOnLanguageBack) {
                                Constants.exitOnLanguageBack = false
                                for (activity in HiltApplication.activities) {
                                    activity.finish()
                                }
                                HiltApplication.activities.clear()
                                exitProcess(0)
                            } else {
                                findNavController().popBackStack()
                            }
                        }
                    }
                })

            showNativeAd(activity)
        }
        // Marks the languages screen as shown before the list is built. setUpAdapter is switched
        // back to the main thread because it touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            appPrefs.saveBoolean(Constants.shouldShowLanguagesActivity, true)

            withContext(Dispatchers.Main) {
                setUpAdapter()
            }
        }
    }

    private suspend fun shouldNavigateBack(): Boolean {
        return appPrefs.getBoolean(Constants.LOCALE_SELECTED).first()
    }

    private fun showNativeAd(fragmentActivity: FragmentActivity) {
        if (binding == null) {
            return
        }
        // Ads are shown only for non-subscribers when the language native flag is on. Otherwise
        // both the loader and the ad view are hidden.
        if (!PurchaseConstants.isSubscribed && Constants.SHOULD_LOAD_LANGUAGE_NATIVE) {
             HiltApplication.isAdManagerInitialized.observe(viewLifecycleOwner){
                if (it){

                    // A non-null ad is styled with a white background and shown. A null value
                    // means there is nothing to show yet, so a load is started on the IO
                    // dispatcher.
                    NativeAds.mNativeMutableLanguages.observe(viewLifecycleOwner){ nativeAd ->
                        if (nativeAd != null) {
                            val styles =
                                NativeTemplateStyle
                                    .Builder()
                                    .withMainBackgroundColor(
                                        ColorDrawable(
                                            ContextCompat.getColor(
                                                fragmentActivity,
                                                R.color.white
                                            )
                                        )
                                    )
                                    .build()


                            binding?.let { binding ->
                                binding.nativeAdLoader?.hide()
                                binding.adNative.visible()
                                binding.adNative.setStyles(styles)
                                binding.adNative.setNativeAd(nativeAd)
                                FirebaseEventsHelper.initializeFirebaseAnalytics(fragmentActivity)
                                FirebaseEventsHelper.postAnalytic(Constants.languages_activity_native)
                            }

                        } else {
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                NativeAds.loadNativeAdLanguages(fragmentActivity)
                            }
                        }
                    }
                }else{
                    // While the ad manager reports false, the ad view keeps its space but is not
                    // drawn.
                    binding?.adNative?.invisible()
                }
            }
        } else {
            binding?.nativeAdLoader?.hide()
            binding?.adNative?.hide()
        }
    }

    private suspend fun setUpAdapter() {
        val appLanguage = AppCompatDelegate.getApplicationLocales().toLanguageTags()
        // An empty tag list means no app-specific locale is set, so English is assumed. For
        // example, no override gives en, and an applied de locale gives de.
        val currentLocale = if (appLanguage == "") "en" else appLanguage
        // Storing the active locale first means the tap handler compares against what is in effect
        // now, not against an older saved choice.
        withContext(Dispatchers.IO) {
            appPrefs.saveString(Constants.LOCALE, currentLocale)
        }
        // The first lambda handles a selection: tapping the stored locale does nothing, and any
        // other locale is saved and applied. The trailing lambda moves on without changing the
        // language.
        adapter = LanguageAdapter(currentLocale, {
            lifecycleScope.launch {
                val previousLocale = appPrefs.getString(Constants.LOCALE).first()

                if (it != previousLocale) {
                    appPrefs.saveString(Constants.LOCALE, it)
                    changeLanguage()
                }
            }

        }) {
            checkAndMoveBack()
        }
        // Twelve fixed entries. Their locale strings are the tags saved to LOCALE and later passed
        // to LocaleListCompat.forLanguageTags.
        adapter?.differ?.submitList(
            mutableListOf(
                Language(locale = "en", language = "English"),
                Language(locale = "de", language = "Deutsch"),
                Language(locale = "fr", language = "Français"),
                Language(locale = "pt", language = "Português"),
                Language(locale = "it", language = "Italiano"),
                Language(locale = "ko", language = "한국어"),
                Language(locale = "tr", language = "Türkçe"),
                Language(locale = "ru", language = "Русский"),
                Language(locale = "id", language = "Bahasa Indonesia"),
                Language(locale = "th", language = "ไทย"),
                Language(locale = "vi", language = "Tiếng Việt"),
                Language(locale = "fil", language = "Filipino")
            )
        )
        binding?.rvLanguages?.adapter = adapter
    }

    /**
     * isFromPremium is set even when the view is already gone, as after a recreation. The restored
     * fragment then continues through the savedInstanceState check in onViewCreated.
     */
    private fun checkAndMoveBack() {
        Constants.isFromPremium = true
        if (view == null) {
            return
        }
                if (Constants.isFromSplash) {
                    proceedToPremium()
                } else {
                    findNavController().popBackStack()
                }
    }


    /**
     * Subscribers go home. Non-subscribers go to consent when first_open is false. Otherwise they
     * go to the new or old premium screen when online, with isFromSplash set again before
     * navigating, or home when offline or detached.
     */
    private fun proceedToPremium() {
        if (!PurchaseConstants.isSubscribed) {
            if (!isFirstOpen) {
                findNavController().navigateSafely(R.id.navigateToConsent)
            } else {

                activity?.let { activity ->
                    if (isNetworkAvailable(activity)) {
                        Constants.isFromSplash = true
                        if (Constants.SHOULD_SHOW_NEW_PREMIUM) {
                            findNavController().navigateSafely(R.id.to_new_premium)
                        } else {
                            findNavController().navigateSafely(R.id.to_premium)
                        }
                    } else {
                        findNavController().navigateSafely(R.id.navigateToHomeFromLanguage)
                    }
                } ?: findNavController().navigateSafely(R.id.navigateToHomeFromLanguage)
            }

        } else {
            findNavController().navigateSafely(R.id.navigateToHomeFromLanguage)
        }
    }

    private fun changeLanguage() {
        Constants.isFromPremium = true
        lifecycleScope.launch {
            try {
                // An empty stored locale falls back to en, matching the default in setUpAdapter.
                val selectedLocale = appPrefs.getString(Constants.LOCALE).first().ifEmpty {"en"}


                val newLanguageTag = AppCompatDelegate.getApplicationLocales().toLanguageTags()
                // The chosen tag is already active, so locales are not reapplied and no recreation
                // happens. The flow just moves on, once, in the finally block.
                if (newLanguageTag == selectedLocale) {
                    return@launch
                } else {
                    // AppCompat recreates activities when the application locales change, so
                    // LOCALE_SELECTED is written for the restored fragment to act on.
                    val appLocale = LocaleListCompat.forLanguageTags(selectedLocale)
                    AppCompatDelegate.setApplicationLocales(appLocale)
                    withContext(Dispatchers.IO) {
                        appPrefs.saveBoolean(Constants.LOCALE_SELECTED, true)
                    }
                }
            } finally {
                // The finally block runs on both branches and also when an exception is thrown. If
                // the view is already gone, checkAndMoveBack only sets isFromPremium and returns.
                withContext(Dispatchers.Main) {
                    checkAndMoveBack()
                }
            }
        }
    }


    override fun onDestroyView() {
        // Clearing the binding before super lets later coroutine callbacks find null instead of
        // touching a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
