/*
 * Runs the home screen: a two-page ViewPager2 switched only by a TabLayout, a navigation drawer
 * with account actions, toolbar buttons for premium and settings, ads for users who are not
 * subscribed, and an exit dialog on back press. onCreateView inflates the views, onViewCreated
 * wires the pager, tabs, drawer, ads and the login-flag collector, onResume restores the tab and
 * the back callback, and onDestroyView releases the views, dialogs and ad observer. Confirm
 * dialogs from DialogUtils report back through the four implemented callback interfaces, and
 * logout and account deletion both end in logUserOut. lastSelectedTabPosition is shared by the tab
 * listener and onResume.
 */
package global.cloud.storage.ui.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.HiltApplication
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.ads.admob.NativeAds
import global.cloud.storage.ads.cas_ai.CasInterstitial
import global.cloud.storage.data.listeners.DeleteAccountDialogCallback
import global.cloud.storage.data.listeners.ExitDialogCallback
import global.cloud.storage.data.listeners.LogoutDialogCallback
import global.cloud.storage.data.listeners.OpenSettingsDialogCallback
import global.cloud.storage.databinding.FragmentHomeBinding
import global.cloud.storage.databinding.SideMenuHeaderBinding
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.ui.login.FcmTokenViewModel
import global.cloud.storage.ui.more.FeedBackDialogFragment
import global.cloud.storage.ui.settings.SettingsViewModel
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.NetworkUrls
import global.cloud.storage.utils.PermissionUtils
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.TokenManager
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.invisible
import global.cloud.storage.utils.extensions.isNetworkAvailable
import global.cloud.storage.utils.extensions.navigateSafely
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.showSnackBarMessage
import global.cloud.storage.utils.extensions.visible
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import global.cloud.storage.ui.home.showPremiumDialog as showPremiumDialogAsync

/**
 * The class implements the four dialog callback interfaces so it can pass itself as the listener
 * to the DialogUtils dialogs it opens.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), OpenSettingsDialogCallback, ExitDialogCallback,
    LogoutDialogCallback, DeleteAccountDialogCallback {

    /**
     * Hilt fills this before onViewCreated reads the login flag from it.
     */
    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * does nothing once the view is gone, including in late ad callbacks and posted runnables.
     */
    var binding: FragmentHomeBinding? = null
    private var exitDialog: Dialog? = null
    /**
     * Holds the last registered callback so onResume can remove it before adding a new one.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Built in onViewCreated with a lambda that dismisses this same instance.
     */
    private var feedBackDialogFragment: FeedBackDialogFragment? = null

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Bound to the drawer header at index 0; it stays null when there is no header.
     */
    private var headerBinding: SideMenuHeaderBinding? = null
    /**
     * Read by updateMenuVisibility; its default of false hides the logout, delete and trash items
     * until it is set to true.
     */
    var isLoggedIn = false
    /**
     * logUserOut checks this so that a second logout does not start while one is still active.
     */
    var logoutJob: Job? = null
    /**
     * Kept so the observer can be detached from NativeAds.mNativeMutable before a reload and in
     * onDestroyView.
     */
    private var nativeAdObserver: Observer<NativeAd?>? = null
    /**
     * Dismissed and cleared in onDestroyView.
     */
    var premiumDialog: Dialog? = null

    @Inject
    lateinit var tokenManager: TokenManager
    private var viewPagerAdapter: ViewPagerAdapter? = null
    val settingViewModel: SettingsViewModel by viewModels()
    private val fcmTokenViewModel: FcmTokenViewModel by viewModels()

    /**
     * -1 means no tab has been chosen yet; onResume treats it as tab 0, and the tab listener
     * compares against it to skip a tab that is already current.
     */
    var lastSelectedTabPosition = -1
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        headerBinding = binding?.navigationView?.getHeaderView(0)?.let {
            SideMenuHeaderBinding.bind(it)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup runs inside this block, so a fragment without an activity wires nothing.
        activity?.let { act ->
            if (!PurchaseConstants.isSubscribed) {
                // LiveData replays its current value on observe, so an ad manager that is already
                // initialized loads the interstitial at once; the view lifecycle owner removes the
                // observer when the view is destroyed.
                HiltApplication.isAdManagerInitialized
                    .observe(viewLifecycleOwner) { isInitialized ->
                        if (isInitialized) {
                            CasInterstitial.loadCasInterstitial(activity = act)
                        }
                    }
            }
            // The premium icon is shown whether or not the user is subscribed.
            binding?.lyTb?.ivPremium?.visible()
            binding?.lyTb?.ivPremium?.setSafeOnClickListener {
                FirebaseEventsHelper.postAnalytic(Constants.premium_clicked)
                goToPremium()
            }
            feedBackDialogFragment = FeedBackDialogFragment {
                feedBackDialogFragment?.dismiss()
            }

            // Built with childFragmentManager and the view lifecycle, so the page fragments live
            // and die with this view rather than with the fragment.
            viewPagerAdapter = ViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            // Steps in this coroutine run in order: the permission check, then the ad setup, then
            // the login collector, which never returns while the flow stays active.
            viewLifecycleOwner.lifecycleScope.launch{
                handleNotificationPermissions(act)

                if (!PurchaseConstants.isSubscribed) {
                    HiltApplication.isAdManagerInitialized
                        .observe(viewLifecycleOwner) { isInitialized ->
                            if (isInitialized) {
                                loadNativeAdSafely(act)
                            }
                        }
                } else {
                    // Subscribed users get both the ad placeholder and the ad view hidden.
                    binding?.nativeAdLoader?.hide()
                    binding?.adNative?.hide()

                }
                // collectLatest cancels an unfinished observeLoginState call when a new flag
                // arrives and suspends until the view lifecycle ends, so any code added after this
                // line inside the coroutine would never run.
                appPrefs.getBoolean(Constants.IS_LOGIN).collectLatest { observeLoginState(this@HomeFragment, act, it) }
            }
            // Swiping is off, so pages change only through the tabs or setCurrentItem.
            binding?.viewPager?.isUserInputEnabled = false
            // The adapter is attached before the page and tab listeners are registered.
            binding?.viewPager?.adapter = viewPagerAdapter
            setUpViewPager()
            setUpBottomNavigation()
            setUpSideMenuHeader(act)
            // showPremiumDialog clears IS_SHOW, so the dialog appears only once until something
            // sets the flag to true again.
            if (Constants.IS_SHOW && !PurchaseConstants.isSubscribed) {
                showPremiumDialog(act)
            }
            binding?.lyTb?.menuIconBg?.setSafeOnClickListener {
                binding?.drawerLayout?.open()
            }
            // The toolbar picture opens the settings page (profile, theme, language, account).
            binding?.lyTb?.profileImage?.setSafeOnClickListener {
                findNavController().navigate(R.id.settingsFragment)
            }
        }
    }

    /**
     * Called from outside this class; it has to run after the login state is known, because it
     * reads isLoggedIn.
     */
    fun updateMenuVisibility(activity: Activity) {
        binding?.navigationView?.menu?.apply {
            // Control visibility based on login state
            findItem(R.id.nav_logout)?.isVisible = isLoggedIn
            findItem(R.id.nav_delete)?.isVisible = isLoggedIn
            findItem(R.id.nav_trash_bin)?.isVisible = isLoggedIn
            // The space analyzer item depends on a constant, not on login.
            findItem(R.id.nav_space_analyzer)?.isVisible = Constants.SHOULD_SHOW_SPACE_ANALYZER

            // Update titles
            for (i in 0 until size()) {
                val item = getItem(i)
                // Clearing the standard title leaves the action view's TextView as the item's only
                // label.
                item.title = ""
                val title = when (item.itemId) {
                    R.id.nav_app_version -> getString(R.string.v, "1.1.48")
                    R.id.nav_space_analyzer -> getString(R.string.space_analyzer)
                    R.id.nav_trash_bin -> getString(R.string.trash_bin)
                    R.id.nav_feedback -> getString(R.string.feedback)
                    R.id.nav_share -> getString(R.string.share)
                    R.id.nav_logout -> getString(R.string.logout)
                    R.id.nav_delete -> getString(R.string.delete_account)
                    else -> ""
                }
                // Items whose action view has no menu_title TextView keep an empty title, and a
                // warning is logged for them.
                item.actionView?.findViewById<TextView>(R.id.menu_title)?.let { menuTitle ->
                    if (item.itemId == R.id.nav_app_version) {
                        // For the version item the computed title is not used; the label becomes
                        // text_app_version, a space, then the formatted version string.
                        val version = getString(R.string.v, "1.1.48")
                        menuTitle.text = "${getString(R.string.text_app_version)} $version"
                    } else {
                        menuTitle.text = title
                    }
                    Log.d("HomeFragment", "Set title for item ${item.itemId}: $title")
                } ?: Log.w("HomeFragment", "No TextView found for item ${item.itemId}, actionView: ${item.actionView}")
            }
        }
    }


    /**
     * Only API 33 and above need the runtime POST_NOTIFICATIONS grant; on older versions this does
     * nothing.
     */
    private suspend fun handleNotificationPermissions(fragmentActivity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils(fragmentActivity).checkForPermissions(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                requestNotificationPermission(fragmentActivity)
            }
        }
    }

    private fun requestNotificationPermission(fragmentActivity: Activity) {
        // The flag is set before either branch, so it is true whether the rationale dialog or the
        // system prompt follows.
        Constants.isFromPremium = true
        // True after an earlier denial; the dialog then gets this fragment as its
        // OpenSettingsDialogCallback, which leads to onOpenSettingsClick.
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            DialogUtils.notificationNotReadyDialog(fragmentActivity, this)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // The request goes through the activity, so the result reaches the activity's
                // onRequestPermissionsResult with REQUEST_CODE_1001, not this fragment.
                ActivityCompat.requestPermissions(
                    fragmentActivity, arrayOf<String>(
                        Manifest.permission.POST_NOTIFICATIONS
                    ), Constants.REQUEST_CODE_1001
                )
        }
    }

    private fun showPremiumDialog(fragmentActivity: Activity) {
        // The flag is cleared before launching, so a second onViewCreated does not queue a second
        // dialog.
        Constants.IS_SHOW = false
        // The job runs in the view lifecycle scope and is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            showPremiumDialogAsync(fragmentActivity)
        }
    }

    fun goToPremium() {
        // SHOULD_SHOW_NEW_PREMIUM picks which of the two premium destinations opens.
        if(Constants.SHOULD_SHOW_NEW_PREMIUM){
            findNavController().navigateSafely(R.id.to_new_premium)

        } else {
            findNavController().navigateSafely(R.id.to_premium)

        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { act ->
            val selectedItemIndex = if (lastSelectedTabPosition == -1) {
                0
            } else {
                lastSelectedTabPosition
            }
            binding?.viewPager?.setCurrentItem(selectedItemIndex)
            binding?.tabLayout?.getTabAt(selectedItemIndex)?.select()
            // The callback is tied to the view lifecycle, so it is dropped when the view is
            // destroyed, and back presses show the exit dialog instead of leaving. The one added
            // at an earlier resume is removed first.
            backPressedCallback?.remove()
            // Passing viewLifecycleOwner makes the dispatcher remove the callback by itself when
            // the view is destroyed.
            act.onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true), ExitDialogCallback {
                    override fun handleOnBackPressed() {
                        showExitDialog(act)
                    }

                    override fun onExitClick() {
                        exitApp()
                    }
                }.also { backPressedCallback = it })
        }
    }

    private fun showExitDialog(fragmentActivity: Activity) {
        // The guard keeps repeated back presses from stacking exit dialogs.
        if (exitDialog?.isShowing == true) return

        // This fragment is passed as the ExitDialogCallback, and the trailing lambda clears the
        // reference so the next back press can build a new dialog.
        exitDialog = DialogUtils.exitDialog(
            viewLifecycleOwner, fragmentActivity, this
        ) {
            exitDialog = null
        }
    }

    private fun exitApp() {
        // Every tracked activity is finished and the list is cleared before exitProcess ends the
        // process with status 0.
        for (activity in HiltApplication.activities) {
            activity.finish()
        }
        HiltApplication.activities.clear()
        exitProcess(0)
    }

    private fun setUpBottomNavigation() {
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting the current position again changes nothing. For example, going from
                // tab 0 to tab 1 stores 1, gives tab 1 the flipped drawable and moves the pager to
                // page 1, while onTabUnselected resets tab 0.
                if (tab?.position != lastSelectedTabPosition) {
                    tab?.view?.background = null
                    // A null tab stores -1, which onResume later treats as tab 0.
                    lastSelectedTabPosition = tab?.position ?: -1
                    val backgroundDrawable = when (tab?.position) {
                        0 -> R.drawable.new_tab_selected
                        1 -> R.drawable.new_tab_selected_flipped
                        else -> R.drawable.new_tab_unselected
                    }
                    tab?.view?.setBackgroundResource(backgroundDrawable)

                    // Only positions 0 and 1 move the pager; any other position changes only the
                    // background.
                    when (tab?.position) {
                        0 -> binding?.viewPager?.setCurrentItem(0)
                        1 -> binding?.viewPager?.setCurrentItem(1)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.setBackgroundResource(R.drawable.new_tab_unselected)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Posting waits until the tab views exist, and only then is the selector drawable put on
        // tab 0.
        binding?.tabLayout?.post {
            binding?.tabLayout?.getTabAt(0)?.view?.setBackgroundResource(R.drawable.new_tabs_selector)
        }
    }

    private fun setUpViewPager() {
        // With two pages, a limit of 1 keeps both page fragments alive.
        binding?.viewPager?.offscreenPageLimit = 1
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting a tab that is already selected only reaches onTabReselected, which is
                // empty, so the pager and tab listeners do not call each other in a loop.
                binding?.tabLayout?.getTabAt(position)?.select()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Dialogs are dismissed here so that none stays attached to a window whose views are gone.
        exitDialog?.dismiss()
        exitDialog = null
        premiumDialog?.dismiss()
        premiumDialog = null
        nativeAdObserver?.let { observer ->
            NativeAds.mNativeMutable.removeObserver(observer)
            nativeAdObserver = null
        }
    }

    override fun onOpenSettingsClick() {
        activity?.let { act ->
            lifecycleScope.launch(Dispatchers.Main) {
                OpenAppSettings.openAppSettings(act, this@HomeFragment)
            }
        }
    }

    override fun onExitClick() {
        for (activity in HiltApplication.activities) {
            activity.finish()
        }
        HiltApplication.activities.clear()
        exitProcess(0)
    }

    fun getBaseUrl(): String {
        // An analytics event is posted on every call, before the constant is returned.
        FirebaseEventsHelper.postAnalytic(Constants.org_base_url)
        return NetworkUrls.BASE_URL
    }

    /**
     * Returns an empty string when the token manager has no thumbnail token.
     */
    fun getFormattedToken(): String = tokenManager.getTokenForThumbnails() ?: ""




    private fun setUpSideMenuHeader(act: Activity) {
        // The drawer closes after any item, and returning true marks the item as handled.
        binding?.navigationView?.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_logout -> logoutUser(act)
                R.id.nav_delete -> deleteUser(act)
                R.id.nav_feedback -> feedBack(act)
                R.id.nav_share -> shareApp(act)
                R.id.nav_space_analyzer -> spaceAnalyzer()
                R.id.nav_trash_bin -> trashBin()
            }
            binding?.drawerLayout?.close()
            true
        }
    }

    private fun spaceAnalyzer() {
        FirebaseEventsHelper.postAnalytic(Constants.SPACE_ANALYZER_CLICK_EVENT)
        // Unlike trashBin, this uses plain navigate, which throws IllegalArgumentException if the
        // current destination has no such action.
        findNavController().navigate(R.id.action_cloudDashboardFragment_to_navigationSpaceAnalyzer)

    }

    private fun trashBin() {
        FirebaseEventsHelper.postAnalytic(Constants.TRASH_ITEM_CLICKED_EVENT)
        findNavController().navigateSafely(R.id.action_cloudDashboardFragment_to_navigationTrashBin)
    }

    private fun feedBack(fragmentActivity: Activity) {
        FirebaseEventsHelper.postAnalytic(Constants.feedback_clicked_menu)
        // Without network the message goes to the host's mainLayout, and the host is cast to
        // IntroductionActivity for that.
        if (fragmentActivity.isNetworkAvailable()) {
            feedBackDialogFragment?.show(childFragmentManager, "feedbackDialogFragmentFromSetting")
        } else {
            (fragmentActivity as IntroductionActivity).binding?.mainLayout?.let { mainLayout ->
                fragmentActivity.showSnackBarMessage(
                    mainLayout, resources.getString(R.string.please_check_your_network)
                )
            }
        }
    }

    private fun logoutUser(fragmentActivity: Activity) {
        FirebaseEventsHelper.postAnalytic(Constants.logout_clicked_menu)
        if (fragmentActivity.isNetworkAvailable()) {
            // The confirm dialog gets this fragment as its LogoutDialogCallback, so confirming
            // leads to onLogoutClick.
            DialogUtils.logoutDialog(fragmentActivity, this)
        } else {
            (fragmentActivity as IntroductionActivity).binding?.mainLayout?.let { mainLayout ->
                fragmentActivity.showSnackBarMessage(
                    mainLayout,
                    resources.getString(R.string.please_check_your_network)

                )
            }
        }
    }

    private fun deleteUser(fragmentActivity: Activity) {
        FirebaseEventsHelper.postAnalytic(Constants.delete_clicked_menu)
        if (fragmentActivity.isNetworkAvailable()) {
            // Confirming this dialog reaches onDeleteAccountClick through
            // DeleteAccountDialogCallback.
            DialogUtils.deleteAccountDialog(fragmentActivity, this)
        } else {
            (fragmentActivity as IntroductionActivity).binding?.mainLayout?.let { mainLayout ->
                fragmentActivity.showSnackBarMessage(
                    mainLayout, this@HomeFragment.resources.getString(
                        R.string.please_check_your_network
                    )

                )
            }
        }
    }

    private fun shareApp(act: Activity) {
        FirebaseEventsHelper.postAnalytic(Constants.share_clicked_menu)
        // A plain-text ACTION_SEND carrying a store link built from the package name, wrapped in a
        // chooser so the user picks the target app.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=${act.packageName}&hl=en"
            )
            type = "text/plain"
        }
        act.startActivity(Intent.createChooser(sendIntent, "Share link via"))
    }

    private fun logUserOut() {
        activity?.let { act ->
            googleSignInClient.signOut().addOnCompleteListener {
                if (logoutJob?.isActive != true) {
                    // The job runs in the fragment's lifecycleScope, so it is not cut off when
                    // only the view is destroyed.
                    logoutJob = lifecycleScope.launch {
                        LogUserOut.logUserOut(this@HomeFragment, act)
                    }
                }
            }
        }
    }

    override fun onLogoutClick() {
        // The push token is dropped on the server while the login token is still kept.
        fcmTokenViewModel.deleteToken()
        logUserOut()
    }

    override fun onDeleteAccountClick() {
        lifecycleScope.launch {
            // The flag is set before the delete request starts, and the lambda passed to
            // deleteUser calls logUserOut when deleteUser invokes it.
            settingViewModel.setDeletedUserCalled(true)
            settingViewModel.deleteUser {
                logUserOut()
            }
        }
    }

    /**
     * Runs each time the ad manager reports it is initialized, so any earlier observer is removed
     * first. A cached non-null ad is shown at once through LiveData replay; a null value starts a
     * delayed reload.
     */
    private fun loadNativeAdSafely(fragmentActivity: FragmentActivity) {
// Remove existing observer to avoid multiple observers
        nativeAdObserver?.let { NativeAds.mNativeMutable.removeObserver(it) }
        nativeAdObserver = null

// Show loading state
        binding?.nativeAdLoader?.visible()

// Create and store observer
        nativeAdObserver = Observer { nativeAd ->
            if (nativeAd != null) {
                // Errors from styling or binding the ad are logged instead of crashing the screen.
                try {
                    val styles = NativeTemplateStyle.Builder()
                        .withMainBackgroundColor(
                            ColorDrawable(
                                ContextCompat.getColor(
                                    fragmentActivity, R.color.white
                                )
                            )
                        ).build()

                    binding?.let { safeBinding ->
                        safeBinding.nativeAdLoader.invisible()
                        safeBinding.adNative.visible()
                        safeBinding.adNative.setStyles(styles)
                        safeBinding.adNative.setNativeAd(nativeAd)
                        // Analytics is set up and the home_native event is posted on every ad
                        // shown, not just the first.
                        FirebaseEventsHelper.apply {
                            initializeFirebaseAnalytics(
                                fragmentActivity
                            )
                            postAnalytic(Constants.home_native)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("HomeFragment", "Error setting native ad", e)
                }
            } else {
// Only load if not already loading to prevent concurrent requests
                if (!NativeAds.isAdLoading) {
                    // The delayed load runs in the fragment's lifecycleScope, so it can finish
                    // after the view is gone; the safe calls on binding cover that case.
                    lifecycleScope.launch {
                        loadNativeAdAfterDelay(fragmentActivity)
                    }
                }
            }
        }

// Observe with the stored observer
        nativeAdObserver?.let { NativeAds.mNativeMutable.observe(viewLifecycleOwner, it) }

// Trigger initial load if needed
        if (!NativeAds.isAdLoading) {
            // The isAdLoading check keeps this call from starting a request while one is already
            // running.
            NativeAds.loadNativeAds(fragmentActivity)
        }
    }
}
