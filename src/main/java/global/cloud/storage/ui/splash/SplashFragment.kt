/*
 * Runs the splash screen: it waits briefly, reads the stored login flag, and, when online, reacts
 * to the host activity's subscription state by loading an app-open ad, refreshing the signed-in
 * user's profile from the server and checking for an immediate app update. All of these paths end
 * in showing the proceed button, which navigates to the language screen for unsubscribed users or
 * straight to home for subscribers. When no app-open ad arrives, a cancellable timer job shows the
 * button anyway. A failed profile fetch signs the user out and restarts the introduction flow.
 */
package global.cloud.storage.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.HiltApplication
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.ads.cas_ai.CasAppOpen
import global.cloud.storage.databinding.ActivitySplashBinding
import global.cloud.storage.db.ProfilesDto
import global.cloud.storage.network.update_user_package.UpdateRequest
import global.cloud.storage.shared_viewmodel.GetProfileSharedVM
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.NetworkUrls
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.extensions.deleteJsonFile
import global.cloud.storage.utils.extensions.getUserCountryName
import global.cloud.storage.utils.extensions.invisible
import global.cloud.storage.utils.extensions.isNetworkAvailable
import global.cloud.storage.utils.extensions.navigateSafely
import global.cloud.storage.utils.extensions.showSnackBarMessage
import global.cloud.storage.utils.extensions.visible
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(), PurchasesUpdatedListener {
    /**
     * Nulled in onDestroyView, so every later ad, timer or network callback reaches the views
     * through safe calls and does nothing once the view is gone.
     */
    internal var binding: ActivitySplashBinding? = null
    internal val viewModel by viewModels<SplashViewModel>()
    private val getProfileSharedVM by viewModels<GetProfileSharedVM>()

    /**
     * Logo tap counter for the debug dialog; it returns to 0 on the third tap.
     */
    private var count: Int = 0
    /**
     * Holds the single fallback timer, so a new call to setVisibilityWithDelay can cancel the
     * earlier one.
     */
    private var buttonVisibilityJob: Job? = null

    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Created on first use; it stays null if the fragment has no activity at that moment, and both
     * uses in checkUpdate then skip.
     */
    private val appUpdate: AppUpdateManager? by lazy {
        activity?.let { AppUpdateManagerFactory.create(it) }
    }

    /**
     * Read from preferences in onViewCreated before observe runs, so getDataFromServer sees the
     * stored value rather than the default.
     */
    private var isLogin = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivitySplashBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.splash_fragment)
        val context = activity
        if (context != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                // The one-second delay can outlast the fragment's attachment, so the rest of the
                // setup runs only while it is still added.
                if (!isAdded) return@launch
                isLogin = appPrefs.getBoolean(Constants.IS_LOGIN).first()
                setupBackPressedHandler()
                if (isNetworkAvailable(context)) {
                    // Offline, the server and ad steps are skipped and the button is shown at
                    // once.
                    observe(context)
                } else {
                    showLetsGo()
                }
                // Also reached by performClick after an app-open ad is dismissed.
                binding?.btnProceed?.setOnClickListener { proceedToNextScreen() }
            }
        }
    }

    private fun setupBackPressedHandler() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Finishes every activity tracked by the application, clears that list, then ends
                // the process with status 0.
                override fun handleOnBackPressed() {
                    HiltApplication.run {
                        for (act in activities) {
                            act.finish()
                        }
                        activities.clear()
                        exitProcess(0)
                    }
                }
            }
        )
    }

    // Switches to the dev encryption URL and opens the debug dialog after three taps on the logo
    private fun setupDebugClickListener() {
        NetworkUrls.ENCRYPTION_URL = NetworkUrls.DEV_ENCRYPTION_URL
        binding?.ivSplash?.setOnClickListener {
            count++
            if (count == 3) {
                count = 0
                DialogUtils.dialogDebug(requireActivity())
            }
        }
    }

    private fun observe(fragmentActivity: FragmentActivity) {
        (fragmentActivity as IntroductionActivity).run {
            // Runs again on each subscription emission, repeating the ad, profile and update steps
            // each time.
            isSubscribed.observe(viewLifecycleOwner) { sub ->
                if (!sub) loadAds(fragmentActivity)
                // Only the first purchase is considered; it is null when the purchase list is
                // empty or not yet set.
                val purchase = premiumViewModel.listOfPurchases.value?.getOrNull(0)
                getDataFromServer(fragmentActivity, purchase)
                checkUpdate(fragmentActivity)
            }
        }
    }

    private fun loadAds(fragmentActivity: FragmentActivity) {
        if (!Constants.isAppOpenDisplaying) {
            // The fallback timer starts on every emission, whether or not ads are initialized, so
            // the button appears even if no ad ever loads.
            HiltApplication.isAdManagerInitialized.observe(viewLifecycleOwner) { isInitialized ->
                if (isInitialized) {
                    loadAppOpen(fragmentActivity)
                }
                setVisibilityWithDelay()
            }
        }
    }

    private fun getDataFromServer(act: Activity, purchase: Purchase?) {
        // A logged-out user has no profile to fetch, so only the fallback timer is started.
        if (!isLogin) {
            setVisibilityWithDelay()
            return
        }

        if (!isNetworkAvailable(act)) {
            showNoInternetSnackBar(act)
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The cached profile is removed before fetching, so a failed fetch leaves no stale
            // profile behind.
            getProfileSharedVM.database.profilesDao.deleteProfile()
            getProfileSharedVM.getProfile(
                failedCall = { logUserOut(act) },
                success = { isSuccess, msg, pkgId, profileDto ->
                    if (isSuccess && pkgId.isNotEmpty()) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            handleProfileUpdate(act, purchase, pkgId, profileDto)
                        }
                    } else {
                        // A fetched profile without a package is still cached.
                        if (isSuccess) profileDto?.let { viewLifecycleOwner.lifecycleScope.launch { updateProfile(it) } }
                        showLetsGo()
                    }
                }
            )
        }
    }

    /**
     * Compares the first product of the local purchase with the server's package id. For example,
     * server "basic" with purchase product "premium" sends an update request carrying "premium",
     * the purchase token and the user's region, then fetches and caches the profile again. If they
     * match, or there is no purchase, the fetched profile is cached directly.
     */
    private suspend fun handleProfileUpdate(
        act: Activity,
        purchase: Purchase?,
        packageId: String,
        profileDto: ProfilesDto?
    ) {
        val productId = purchase?.products?.getOrNull(0)
        if (productId != null && packageId != productId && packageId.isNotEmpty()) {
            viewModel.updatePackage(
                UpdateRequest(
                    packageId = productId,
                    purchaseToken = purchase.purchaseToken,
                    region = getUserCountryName(act)
                ),
                isCallSuccess = { isSuccess ->
                    if (isSuccess) {
                        getProfileSharedVM.getProfile(
                            failedCall = { logUserOut(act) },
                            success = { _, _, _, pd ->
                                pd?.let { viewLifecycleOwner.lifecycleScope.launch { updateProfile(it) } }
                                showLetsGo()
                            }
                        )
                    } else {
                        showLetsGo()
                    }
                },
                logout = { logUserOut(act) }
            )
        } else {
            profileDto?.let { updateProfile(it) }
            // An unsubscribed user whose app-open ad is still loading resources waits for the ad
            // callbacks to show the button instead.
            if (!PurchaseConstants.isSubscribed) {
                if (!CasAppOpen.isLoadingAppResources) showLetsGo()
            } else {
                showLetsGo()
            }
        }
    }

    private suspend fun updateProfile(profile: ProfilesDto) {
        val dao = getProfileSharedVM.database.profilesDao
        // deleteProfile runs before insertProfile, so the cache is written only after the old
        // entry is removed.
        dao.deleteProfile()
        dao.insertProfile(profile)
    }

    private fun logUserOut(act: Activity) {
        // The cleanup runs once sign-out completes, whether or not it succeeded, and uses the
        // fragment's scope rather than the view's.
        googleSignInClient.signOut().addOnCompleteListener {
            lifecycleScope.launch {
                viewModel.repository.resetProfileData()
                viewModel.repository.resetStorageData()
                viewModel.repository.resetKeysData()
                viewModel.repository.resetProfilePicData()
                deleteJsonFile(act)
                // The extra flags the introduction screen as opened from settings, and the current
                // activity is finished so it is not returned to.
                navigateToIntroduction(act)
            }
        }
    }

    private fun navigateToIntroduction(act: Activity) {
        Intent(act, IntroductionActivity::class.java).apply {
            putExtra(Constants.isFromSettings, true)
            startActivity(this)
        }
        act.finish()
    }

    private fun loadAppOpen(activity: Activity) {
        // Guards against starting a second app-open ad while one is already on screen.
        if (Constants.isAppOpenDisplaying) return
        CasAppOpen.createCasAppOpenAd(
            activity = activity,
            appOpenAdLoaded = { showProceedButton() },
            adDismissedFullScreenContent = {
                binding?.pbAdLoading?.invisible()
                binding?.btnProceed?.performClick()
            },
            adFailedToLoad = {
                lifecycleScope.launch {
                    binding?.pbAdLoading?.invisible()
                }
                showProceedButton()
            },
            adFailedToShow = { showProceedButton() }
        )
    }

    private fun showProceedButton() {
        // Launched on lifecycleScope, which runs on the main dispatcher, so ad callbacks can call
        // this and still touch views safely.
        lifecycleScope.launch {
            binding?.btnProceed?.visible()
            binding?.pbAdLoading?.invisible()
        }
    }

    private fun proceedToNextScreen() {
        // Unsubscribed users get the splash and language-back flags set and the resource-loading
        // flag cleared before the language screen.
        if (!PurchaseConstants.isSubscribed) {
            Constants.isFromSplash = true
            Constants.exitOnLanguageBack = true
            CasAppOpen.isLoadingAppResources = false
            navigateSafely(findNavController(), R.id.to_languageFragment)
        } else {
            navigateSafely(findNavController(), R.id.navigateToHomeFromSplash)
        }
    }

    private fun checkUpdate(activity: Activity) {
        // An immediate update is started only when one is available and allowed. The result
        // reaches the activity under UPDATE_REQUEST_CODE.
        appUpdate?.appUpdateInfo?.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdate?.startUpdateFlowForResult(
                    it, AppUpdateType.IMMEDIATE, activity, Constants.UPDATE_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Shows the button after 9 seconds. If an app-open ad is still loading at that point, it waits
     * 4 more seconds, 13 in total, and then shows the button regardless of the ad.
     */
    private fun setVisibilityWithDelay() {
        buttonVisibilityJob?.cancel()
        buttonVisibilityJob = lifecycleScope.launch {
            delay(9000)
            if (!CasAppOpen.isAppOpenAdLoading) {
                showLetsGo()
            } else {
                delay(4000)
                showLetsGo()
            }
        }
    }

    /**
     * Does the same as showProceedButton: it hides the loading spinner and reveals the proceed
     * button.
     */
    private fun showLetsGo() {
        lifecycleScope.launch {
            binding?.pbAdLoading?.invisible()
            binding?.btnProceed?.visible()
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is still attached here, so the subscription observers registered under this
        // view lifecycle can be removed.
        if (view != null) {
            val activity = activity as? IntroductionActivity
            activity?.isSubscribed?.removeObservers(viewLifecycleOwner)
        }
        // Stops the profile request and the fallback timer so neither calls back into a destroyed
        // view.
        getProfileSharedVM.cancelJob()
        buttonVisibilityJob?.cancel()
        binding = null
    }

    private fun showNoInternetSnackBar(activity: Activity) {
        (activity as? IntroductionActivity)?.run {
            binding?.mainLayout?.let {
                showSnackBarMessage(activity, it, this@SplashFragment.getString(R.string.no_internet))
            }
        }
    }

}
