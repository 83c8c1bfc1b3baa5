/*
 * Shows a three-page onboarding pager with dot indicators and Next/Skip buttons, then leaves for
 * the home screen or, for non-subscribers when a flag allows, goes through an interstitial ad to a
 * premium screen. onViewCreated reads the subscription flag once into isSubscribedUser, and that
 * value decides both whether a native ad is loaded and which exit path is taken. For
 * non-subscribers, a native ad is requested once the application's ad-manager LiveData reports
 * true. The ad itself arrives through a shared LiveData in NativeAds, and its observer is tracked
 * so it can be removed again. Every view access goes through the nullable binding, which is
 * cleared in onDestroyView.
 */
package global.cloud.storage.ui.intro

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.HiltApplication
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.ads.admob.NativeAds
import global.cloud.storage.ads.cas_ai.CasInterstitial
import global.cloud.storage.databinding.FragmentIntroBinding
import global.cloud.storage.models.IntroItem
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.invisible
import global.cloud.storage.utils.extensions.isNetworkAvailable
import global.cloud.storage.utils.extensions.navigateSafely
import global.cloud.storage.utils.extensions.visible
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment() {
    /**
     * Set in onCreateView and set back to null in onDestroyView, so callers use safe calls rather
     * than assume a live view.
     */
    var binding: FragmentIntroBinding? = null
    private var viewPager: ViewPager2? = null
    private var dotsLayout: LinearLayout? = null
    private var nextButton: Button? = null
    private var skipButton: Button? = null
    private lateinit var adapter: IntroPagerAdapter
    /**
     * Kept so the same observer can be detached from the shared NativeAds LiveData before
     * re-registering and when the view is destroyed, which keeps observers from stacking up.
     */
    private var nativeAdObserver: Observer<NativeAd?>? = null
    /**
     * Snapshot of the subscription state taken in onViewCreated; it is null before that, and only
     * an exact true counts as subscribed.
     */
    private var isSubscribedUser: Boolean? = null


    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIntroBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only while attached to an activity; the wait spinner shown here is hidden again at
        // the end of enableUi.
        activity?.let { activity ->
            isSubscribedUser = PurchaseConstants.isSubscribed
            binding?.pbWait?.visible()
            if (isSubscribedUser == true) {
                binding?.nativeAdLoader?.invisible()
                binding?.adNative?.invisible()
                enableUi(activity)
            } else {
                val isAdManagerInitialized = HiltApplication.isAdManagerInitialized
                // LiveData delivers its current value when the view lifecycle becomes active, so
                // an already-initialized ad manager triggers the load at once; later true values
                // call loadNativeAdSafely again, which first drops the previous observer.
                isAdManagerInitialized.observe(viewLifecycleOwner) { isInitialized ->
                    if (isInitialized) loadNativeAdSafely(activity)
                }
                // The pager is built right away for non-subscribers too, so onboarding never waits
                // on ad initialization.
                enableUi(activity)
            }
        }
    }

    private fun enableUi(fragmentActivity: FragmentActivity) {
        // Each entry becomes null if its drawable cannot be resolved, so the list always has three
        // slots.
        val list = listOf(
            AppCompatResources.getDrawable(fragmentActivity, R.drawable.intro_item_one)?.let {
                IntroItem(
                    icon = it,
                    text = getString(R.string.upload_your_data),
                    subText = getString(R.string.intro_subtext_one)
                )
            },
            AppCompatResources.getDrawable(fragmentActivity, R.drawable.intro_item_two)?.let {
                IntroItem(
                    icon = it,
                    text = getString(R.string.backup_your_data),
                    subText = getString(R.string.intro_subtext_two)
                )
            },
            AppCompatResources.getDrawable(fragmentActivity, R.drawable.intro_item_three)?.let {
                IntroItem(
                    icon = it,
                    text = getString(R.string.data_encryption),
                    subText = getString(R.string.intro_subtext_three)
                )
            }
        )

        viewPager = binding?.viewPager
        dotsLayout = binding?.dotsLayout
        nextButton = binding?.nextButton
        skipButton = binding?.skipButton
        adapter = IntroPagerAdapter(list as List<IntroItem>)
        viewPager?.adapter = adapter

        setupDots(list, fragmentActivity)
        // The pager starts on page 0, so the first dot is highlighted before any page-change
        // callback fires.
        updateDots(0, fragmentActivity)

        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateDots(position, fragmentActivity)
                // With three pages lastIndex is 2, so page 2 shows "Finish" and pages 0 and 1 show
                // "Next".
                nextButton?.text = if (position == list.lastIndex) "Finish" else "Next"
            }
        })

        binding?.pbWait?.hide()
        binding?.nextButton?.visible()
        binding?.dotsLayout?.visible()

        // Every tap launches a save of first_open as true, whatever the current page is.
        nextButton?.setOnClickListener {
            lifecycleScope.launch {
                appPrefs.saveBoolean(getString(R.string.first_open), true)
            }

            viewPager?.let { pager ->
                val currentItem = pager.currentItem
                // Example: on page 1 the pager moves to page 2; on page 2 (the last one) the tap
                // records completion and leaves the intro instead.
                if (currentItem < list.lastIndex) {
                    viewPager?.currentItem = currentItem + 1
                } else {
                    FirebaseEventsHelper.initializeFirebaseAnalytics(fragmentActivity)
                    FirebaseEventsHelper.postAnalytic(Constants.intro_completed)
                    if (isSubscribedUser == true) {
                        goToNext()
                    } else {
                        // Non-subscribers get the interstitial route only when this constant is
                        // on; otherwise they go straight home like subscribers.
                        if (Constants.SHOULD_SHOW_INTRO_SKIP_AD) {
                            showAdAndGoToNext(fragmentActivity)
                        } else {
                            goToNext()
                        }
                    }
                }
            }
        }

        skipButton?.setOnClickListener {
            FirebaseEventsHelper.initializeFirebaseAnalytics(fragmentActivity)
            FirebaseEventsHelper.postAnalytic(Constants.intro_skipped)
            if (isSubscribedUser == true) {
                goToNext()
            } else {
                if (Constants.SHOULD_SHOW_INTRO_SKIP_AD) {
                    showAdAndGoToNext(fragmentActivity)
                } else {
                    goToNext()
                }
            }
        }

    }

    private fun setupDots(items: List<IntroItem>, fragmentActivity: FragmentActivity) {
        // LinearLayout.LayoutParams takes raw pixels, so each dot is 16 by 16 pixels with an
        // 8-pixel end margin, not density-scaled.
        val dotsList = Array(items.size) {
            val dot = View(fragmentActivity)
            val params = LinearLayout.LayoutParams(16, 16)
            params.marginEnd = 8
            dot.layoutParams = params
            dot.background = ContextCompat.getDrawable(fragmentActivity, R.drawable.dot_inactive)
            dot
        }

        for (dot in dotsList) {
            dotsLayout?.addView(dot)
        }
    }

    private fun updateDots(selectedPosition: Int, fragmentActivity: FragmentActivity) {
        // Requires dotsLayout to be assigned already, which enableUi does before its first call
        // here.
        val dotCount = dotsLayout?.childCount!!
        for (i in 0 until dotCount) {
            val dot: View? = dotsLayout?.getChildAt(i)
            // Each child gets a freshly resolved drawable: active for the selected index and
            // inactive for all the others.
            dot?.background = ContextCompat.getDrawable(
                fragmentActivity,
                if (i == selectedPosition) R.drawable.dot_active else R.drawable.dot_inactive
            )
        }
    }

    private fun goToNext() {
        val navController = findNavController()
        navController.navigateSafely(R.id.navigateToHome)
    }

    private fun showAdAndGoToNext(fragmentActivity: FragmentActivity) {
        // The lambda holds everything that happens after the interstitial. It sets shared flags in
        // Constants before navigating.
        CasInterstitial.showCasInterstitial(fragmentActivity) {
            Constants.isFromPremium = true
            Constants.isFromSplash = true
            Constants.exitOnLanguageBack = true
            val isInternetAvailable = isNetworkAvailable(fragmentActivity)
            // With a connection the user is sent to one of two premium destinations, chosen by
            // SHOULD_SHOW_NEW_PREMIUM; offline they fall back to the home screen.
            if (isInternetAvailable) {
                if (Constants.SHOULD_SHOW_NEW_PREMIUM) {
                    findNavController().navigateSafely(R.id.to_new_premium)
                } else {
                    findNavController().navigateSafely(R.id.to_premium)
                }
            } else {
                goToNext()
            }
        }
    }

    private fun loadNativeAdSafely(fragmentActivity: FragmentActivity) {
        // Removing the previous observer first means repeated initialization signals leave exactly
        // one observer registered.
        nativeAdObserver?.let {
            NativeAds.mNativeMutable.removeObserver(it)
            nativeAdObserver = null
        }

        binding?.nativeAdLoader?.visible()

        // A non-null ad is shown with a white-background template. A null value with no load in
        // flight schedules a reload 300 ms later on the fragment's lifecycle scope.
        val observer = Observer<NativeAd?> { nativeAd ->
            if (nativeAd != null) {
                try {
                    val nativeAdStyles = NativeTemplateStyle.Builder()
                        .withMainBackgroundColor(
                            ColorDrawable(ContextCompat.getColor(fragmentActivity, R.color.white))
                        )
                        .build()
                    // The binding can be null if the ad arrives after the view was torn down, in
                    // which case nothing is shown.
                    binding?.let {
                        it.nativeAdLoader.invisible()
                        it.adNative.visible()
                        it.adNative.setStyles(nativeAdStyles)
                        it.adNative.setNativeAd(nativeAd)
                        FirebaseEventsHelper.initializeFirebaseAnalytics(fragmentActivity)
                        FirebaseEventsHelper.postAnalytic("home_native_shown")
                    }
                } catch (e: Exception) {
                    // Failures while applying the ad are only logged; the loader has already been
                    // hidden by the time setStyles or setNativeAd runs.
                    Log.e("HomeFragment", "Error setting native ad", e)
                }
            } else if (!NativeAds.isAdLoading) {
                lifecycleScope.launch {
                    delay(300)
                    NativeAds.loadNativeAds(fragmentActivity)
                }
            }
        }

        nativeAdObserver = observer
        // Tied to viewLifecycleOwner, so delivery stops while the view is not active, and the
        // observer is also removed explicitly in onDestroyView.
        NativeAds.mNativeMutable.observe(viewLifecycleOwner, observer)

        // Starts a request only when none is already running, so this call and the observer's
        // retry do not issue duplicate loads.
        if (!NativeAds.isAdLoading) {
            NativeAds.loadNativeAds(fragmentActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // viewLifecycleOwner is only accessible while a view exists, hence the null check before
        // removing the initialization observers.
        if (view != null) HiltApplication.isAdManagerInitialized
            .removeObservers(viewLifecycleOwner)
        // Detaches the shared native-ad observer so this destroyed view no longer receives ads.
        nativeAdObserver?.let {
            NativeAds.mNativeMutable.removeObserver(it)
            nativeAdObserver = null
        }
    }
}
