/*
 * Shows the progress of a background file upload run by a WorkManager worker. It offers Cancel and
 * Done actions, and shows a subscription offer and a native ad to users who are not subscribed.
 * onViewCreated either starts a new upload, when the navigation argument shouldStartUpload is
 * true, or re-attaches to the worker whose id was stored earlier in preferences. Both paths send
 * WorkInfo updates through one shared observer into processWorkInfo, which updates the views,
 * posts notifications or cancels the work depending on the state. The stored worker id is the
 * state that ties these paths together: enqueueUploadWork writes it, handlePendingUploads and
 * cancelUpload read it, and cleanupWorkManager cancels that work and deletes the key.
 */
package global.cloud.storage.ui.local_storage.gallery

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.premium.utils.BillingManager
import com.android.premium.utils.ConstantsSub
import com.android.premium.utils.getIdsList
import com.android.premium.viewmodels.PremiumViewModel
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.HiltApplication
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.ads.admob.NativeAds
import global.cloud.storage.ads.cas_ai.CasInterstitial
import global.cloud.storage.databinding.FragmentUploadBinding
import global.cloud.storage.service.upload_service.UploadFilesWorker
import global.cloud.storage.shared_viewmodel.GetProfileSharedVM
import global.cloud.storage.ui.dashboard.UploadViewModel
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.NotificationChannelManager
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.visible
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class UploadFragment : Hilt_UploadFragment() {
    /**
     * Scoped to the activity, so this fragment sees the same files, dataToUpload, that the
     * previous screen put in the view model. The profile and premium view models are scoped to
     * this fragment only.
     */
    private val uploadViewModel: UploadViewModel by activityViewModels()
    private val getProfileSharedVM: GetProfileSharedVM by viewModels()
    private val premiumViewModel: PremiumViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroy. Every view access uses a safe call, so worker
     * or ad callbacks that arrive after that point change nothing.
     */
    private var binding: FragmentUploadBinding? = null
    private var confirmationDialog: AlertDialog? = null
    private var workRequest: OneTimeWorkRequest? = null
    private var billingManager: BillingManager? = null
    /**
     * Holds the time of the last progress redraw. handleRunningState skips any RUNNING update that
     * arrives within progressUpdateInterval of it.
     */
    private var lastUpdateTime: Long = 0
    private val progressUpdateInterval = 500L
    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager
    /**
     * shouldStartUpload picks between starting a new upload and watching a stored one.
     * cancelUpload also uses it to choose where to navigate afterwards.
     */
    private val args: UploadFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUploadBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment has no activity, nothing is set up, including clicks, billing and ads.
        activity.let { activity ->
            activity?.let {
                // Start upload process if needed
                if (args.shouldStartUpload) {
                    initUploadProcess(it)
                } else {
                    handlePendingUploads(it)
                }
                initClicks(it)

                // When the fragment is restored from saved state, the product id list is loaded
                // first inside a coroutine and billing is set up after it. A fresh start sets up
                // billing at once.
                if (savedInstanceState != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        getIdsList(it, arrayListOf(
                            "classic_subscription",
                            "premium_subscription",
                            "deluxe_subscription",
                            "yearly_premium_subscription",
                            "yearly_xclassic_subscription",
                            "yearly_xpremium_subscription"
                            ))
                        // The application object is cast to HiltApplication, so this throws if the
                        // app runs under any other Application class.
                        billingManager = BillingManager(it.application as HiltApplication)
                        billingManager?.billingSetup(it, premiumViewModel)
                    }
                } else {
                    billingManager = BillingManager(it.application as HiltApplication)
                    billingManager?.billingSetup(it, premiumViewModel)
                }
                // Only users who are not subscribed get the ad observer, the subscription card
                // with its shimmer and the monthly package text.
                if (!PurchaseConstants.isSubscribed) {
                    observeNativeAds(it)
                    binding?.lySubscription?.visible()
                    startShimmer()
                    binding?.packageName?.text = "${getString(R.string.get_premium)} ${getString(R.string.get_five_tb)} ${getString(R.string.storage)}/${getString(
                        R.string.monthly)}"
                    binding?.packagePrice?.text = "${PurchaseConstants.thirdPackage?.priceAmount}/${getString(R.string.monthly)}"
                }
            }
        }
    }

    /**
     * The same observer instance is registered both by enqueueUploadWork and by
     * handlePendingUploads, so both paths pass through processWorkInfo.
     */
    private val workInfoObserver = Observer<WorkInfo> { workInfo ->
        processWorkInfo(workInfo)
    }

    /**
     * With an empty upload list the screen closes and no work is enqueued. When totalFileLength is
     * null, nothing is saved or enqueued and the screen stays showing its initial state.
     */
    private fun initUploadProcess(context: FragmentActivity) {
        if (uploadViewModel.dataToUpload.isEmpty()) {
            findNavController().popBackStack()
            return
        }

        lifecycleScope.launch {
            uploadViewModel.setCacheDir(context.cacheDir.toString())
            val totalFileSize = uploadViewModel.totalFileLength
            totalFileSize?.let { nonNullSize ->
                uploadViewModel.saveDataToUpload()// Save upload data
                uploadViewModel.setSizeForUpload(nonNullSize) // Set size for upload process
                enqueueUploadWork(context) // Enqueue the upload work
            }
        }
    }

    private fun enqueueUploadWork(context: FragmentActivity) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Requires a connected network. The request is expedited, and if the expedited quota is
        // used up it runs as ordinary work instead of failing.
        workRequest = OneTimeWorkRequestBuilder<UploadFilesWorker>()
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .addTag(Constants.UPLOAD_WORKER_TAG)
            .build()


        workRequest?.let { requestWork ->
            val workManager = WorkManager.getInstance(context)
            // Any work already under this unique name is cancelled first. Because cancelled work
            // counts as finished, the KEEP policy then enqueues the new request instead of keeping
            // the old one.
            workManager.cancelUniqueWork(Constants.UPLOAD_WORKER_TAG)
            workManager.enqueueUniqueWork(
                Constants.UPLOAD_WORKER_TAG,
                ExistingWorkPolicy.KEEP,
                requestWork
            )


            // Observe work status
           val workInfo = workManager.getWorkInfoByIdLiveData(requestWork.id)
                // distinctUntilChanged drops repeated identical WorkInfo values. The observer is
                // tied to the view lifecycle, so it stops when the view is destroyed.
                workInfo.distinctUntilChanged()
                    .observe(viewLifecycleOwner, workInfoObserver)

            // The id is persisted so that a later visit with shouldStartUpload false can re-attach
            // to this work, and so that cancelUpload and cleanupWorkManager can find it.
            lifecycleScope.launch{
                appPrefs.saveString(Constants.workerId, requestWork.id.toString())
            }
        }
    }

    private fun initClicks(context: FragmentActivity) {
        binding?.let {
            with(it) {
                // Cancel button click
                ivClose.setSafeOnClickListener {
                    // Show confirmation dialog before canceling upload
                    showCancelConfirmationDialog(context)
                }

                // Done Button click
                btnDone.setSafeOnClickListener {
                    // When the flag is set, completion runs only from the interstitial's callback.
                    // Otherwise it runs straight away.
                    if (Constants.SHOULD_SHOW_DONE_AD_UPLOAD) {
                        CasInterstitial.showCasInterstitial(context) {
                            completeUploadProcess()
                        }
                    } else {
                        completeUploadProcess()
                    }
                }

// Logs the analytic event, records the chosen plan name in Constants.SELECTED_PLAN and starts the
// purchase flow for the third id in ConstantsSub.listIds. If billingManager is still null, nothing
// is purchased.
lySubscription.setSafeOnClickListener {
    FirebaseEventsHelper.postAnalytic(Constants.upload_subs)
    Constants.SELECTED_PLAN = "deluxe_subscription"
    billingManager?.setPurchaseFlow(ConstantsSub.listIds[2])
}
            }
        }
    }

    private fun showCancelConfirmationDialog(context: FragmentActivity) {
        // The dialog cannot be dismissed by tapping outside, so the user must pick a button. The
        // negative button, labelled upload, only closes the dialog and the work keeps running.
        confirmationDialog = AlertDialog.Builder(context)
            .setTitle(getString(R.string.cancel_upload))
            .setCancelable(false)
            .setMessage(getString(R.string.alert_cancel_upload))
            .setPositiveButton(getString(R.string.cancel)) { dialog, _ ->
                // Handle upload cancellation logic; cancelUpload then pops back to the caller when
                // this screen started the upload, or goes home when it was opened to watch one.
                handleUploadCancellation()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.upload), null)
            .setOnDismissListener {
                confirmationDialog?.dismiss()
            }
            .show()
    }


    private fun goToHome() {
        findNavController().navigate(R.id.goToHomeFromUpload)
    }

    /**
     * The shared upload state in the view model is cleared before the worker is cancelled and the
     * screen is left.
     */
    private fun handleUploadCancellation() {
        FirebaseEventsHelper.postAnalytic(Constants.upload_cancel_user)
        uploadViewModel.resetValues()
        cancelUpload()
    }

    // Utility function to complete the upload process and navigate to the Dashboard
    private fun completeUploadProcess() {
        // Both steps run in one coroutine, so navigation waits until all cleanup has finished.
        lifecycleScope.launch {
            cleanupAfterUpload()
            navigateToDashboard()
        }
    }

    /**
     * Preference and database deletes run on the IO dispatcher. CONSUMED_STORAGE is deleted under
     * both the DOUBLE and the LONG type marker, and the stored profile and data count rows are
     * removed.
     */
    private suspend fun cleanupAfterUpload() {
        withContext(Dispatchers.IO) {
            appPrefs.deleteSingleKey(Constants.CONSUMED_STORAGE_ACCURATE, Constants.STRING)
            appPrefs.deleteSingleKey(Constants.CONSUMED_STORAGE, Constants.DOUBLE)
            appPrefs.deleteSingleKey(Constants.CONSUMED_STORAGE, Constants.LONG)
            val database = getProfileSharedVM.database
            database.profilesDao.deleteProfile()
            database.dataCountDao.deleteMemory()
        }

        // The view model reset and the IS_SHOW flag are switched back to the main thread.
        withContext(Dispatchers.Main) {
            uploadViewModel.resetValues()
            Constants.IS_SHOW = true
        }
    }

    // Utility function to navigate to the Dashboard
    private fun navigateToDashboard() {
        // Navigates by deep link URI, which must match a deep link declared in the navigation
        // graph.
        findNavController().navigate(Uri.parse("https://dashboard"))
    }

    private fun loadAd(context: FragmentActivity) {
        NativeAds.mNativeMutable.value = null
        NativeAds.loadNativeAds(context)
    }
    private fun startShimmer() {
        // Load the animation from the XML file
        val shimmerAnimation = AnimationUtils.loadAnimation(context, R.anim.shimmer_animation)
        // Start the animation on the shimmer effect view
        binding?.shimmerOverlay?.visible()
        binding?.shimmerOverlay?.startAnimation(shimmerAnimation)
    }
    private fun stopShimmer() {
        // Stop the animation and hide the shimmer effect
        binding?.shimmerOverlay?.apply {
            clearAnimation()
            hide()
        }
    }
    /**
     * Ads are watched only after the ad manager reports that it is initialized. A null ad starts a
     * load, and the loaded ad comes back through the same LiveData and is then shown.
     */
    private fun observeNativeAds(context: FragmentActivity) {
        // Observe whether the ad manager is initialized
        HiltApplication.isAdManagerInitialized.observe(viewLifecycleOwner) { isInitialized ->
            if (isInitialized) {
                // Observe the native ad if available
                NativeAds.mNativeMutable.observe(viewLifecycleOwner) { nativeAd ->
                    if (nativeAd != null) {
                        // Display the ad if available
                        showNativeAd(context, nativeAd)
                    } else {
                        // Reload ad if not available
                        NativeAds.loadNativeAds(context)
                    }
                }
            }
        }
    }
    /**
     * Shows the ad on a white template background and logs the native ad analytic once the ad view
     * has been filled.
     */
    private fun showNativeAd(context: FragmentActivity, nativeAd: NativeAd) {
        // Build a native template style for the ad
        val styles = NativeTemplateStyle.Builder()
            .withMainBackgroundColor(ColorDrawable(ResourcesCompat.getColor(resources,R.color.white, null)))
            .build()

        // Apply the styles and display the ad if binding is available
        binding?.let {
            it.adNative.visible()
            it.adNative.setStyles(styles)
            it.adNative.setNativeAd(nativeAd)
            FirebaseEventsHelper.initializeFirebaseAnalytics(context)
            FirebaseEventsHelper.postAnalytic(Constants.native_upload)
        }
    }


    /**
     * Reads the stored id once. If the id is empty, nothing is observed. If it is not a valid
     * UUID, the parse error is caught and printed and the screen shows no progress.
     */
    private fun handlePendingUploads(context: FragmentActivity) {
        lifecycleScope.launch(Dispatchers.Main) {
            val workerId = appPrefs.getString(Constants.workerId).first()

            if (workerId.isNotEmpty()) {
                try {
                    val id = UUID.fromString(workerId)
                    id?.let {
                        WorkManager.getInstance(context)
                            .getWorkInfoByIdLiveData(it)
                            .observe(viewLifecycleOwner, workInfoObserver)
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    // Handle invalid UUID exception
                }
            }
        }
    }

    /**
     * Handling is launched on the main dispatcher because every branch touches views or
     * navigation. States not listed, such as BLOCKED, are ignored.
     */
    private fun processWorkInfo(workInfo: WorkInfo) {
        lifecycleScope.launch(Dispatchers.Main) {
        when (workInfo.state) {
                WorkInfo.State.ENQUEUED -> {
                    binding?.includedProgress?.progressText?.text = getString(R.string.initiating)
                }

                WorkInfo.State.RUNNING -> {
                    handleRunningState(workInfo)
                }

                WorkInfo.State.SUCCEEDED -> {
                    handleSuccessState(workInfo)
                }

                WorkInfo.State.CANCELLED -> {
                    handleCancelledState()
                }

                WorkInfo.State.FAILED -> {
                    handleFailedState()
                }
                else -> {}
            }
        }
    }

    /**
     * Each progress value falls back to 0 when the worker has not published it yet.
     */
    private fun handleRunningState(workInfo: WorkInfo) {
        val progress = workInfo.progress.getInt(UploadFilesWorker.PROGRESS, 0)
        val fileNumber = workInfo.progress.getInt(UploadFilesWorker.FILE_NUMBER, 0)
        val fileName = workInfo.progress.getString(UploadFilesWorker.FILE_NAME)
        val totalFiles = workInfo.progress.getInt(UploadFilesWorker.TOTAL_FILES, 0)

        // Update at most once per interval, or when the upload reaches 100%
        val currentTime = System.currentTimeMillis()
        // The interval check uses a strict greater-than. For example, after a redraw at 10000 ms,
        // an update at 10500 ms is skipped and one at 10501 ms is drawn. A value of 100 is always
        // drawn so the bar does not stop short.
        if (currentTime - lastUpdateTime > progressUpdateInterval || progress == 100) {
            lastUpdateTime = currentTime
            binding?.let {
                // Restarts the progress animation only if it is not already playing, so repeated
                // updates do not reset it.
                if (!it.lavProgress.isAnimating) { it.lavProgress.playAnimation() }
                it.includedProgress.progressText.text = "${getString(R.string.uploading_data)} $progress%"
                it.includedProgress.progressIndicator.setProgress(progress, true)
                it.tvUploadedFiles.text = String.format("%d/%d", fileNumber, uploadViewModel.dataToUpload.size)
                it.tvUploadedFiles.visible()
                it.tvUploadedFilesTitle.visible()
                it.tvUploadedFiles.text = "$fileNumber"
                it.tvUploadedFilesTitle.text = getString(R.string.uploaded)
            }
        }

    }

    /**
     * Clears all upload notifications and the stored manager before the success notification is
     * posted. The counts come from the worker's output data, not from its progress.
     */
    private fun handleSuccessState(workInfo: WorkInfo) {
        FirebaseEventsHelper.postAnalytic(Constants.upload_success)
        val manager = NotificationChannelManager.mNotificationManager
        manager?.cancelAll()
        NotificationChannelManager.clearNotificationManager()
        val fileNumber = workInfo.outputData.getInt(UploadFilesWorker.FILE_NUMBER, 0)
        val totalFiles = workInfo.outputData.getInt(UploadFilesWorker.TOTAL_FILES, 0)
        binding?.let {
            it.ivClose.hide() // hide the Cancel button
            it.btnDone.visible() // Show Done button
            it.includedProgress.progressIndicator.setProgress(100,true)// Animate progress to 100%
            it.includedProgress.progressText.text = "${getString(R.string.uploaded)} 100%" // Update text when upload complete
            it.tvUploadedFiles.text = String.format("%d/%d", fileNumber, totalFiles)
            it.tvUploadedFilesTitle.text = resources.getString(R.string.uploaded)
            it.lavProgress.pauseAnimation()
        }

        // The success notification is posted in the saved locale. It is skipped if the fragment
        // has already lost its context.
        lifecycleScope.launch {
            val locale = appPrefs.getString(Constants.LOCALE).first()
            context?.let { context ->
                NotificationChannelManager.showSuccessNotification(context, totalFiles.toString(), locale)
            }
        }

        // Removes the stored worker id, so a later visit does not re-attach to this finished
        // upload.
        cleanupWorkManager()
    }

    /**
     * A cancelled worker is logged as a user cancellation and then goes through the same teardown
     * as a failed one.
     */
    private fun handleCancelledState() {
        FirebaseEventsHelper.postAnalytic(Constants.upload_cancel_user)
        cancelUpload()
    }

    private fun handleFailedState() {
        cancelUpload()
    }

    /**
     * Stops the shimmer before the binding is released, since stopShimmer reaches the view through
     * the binding. The dialog is also dismissed so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopShimmer()
        binding = null
        confirmationDialog?.dismiss()
        confirmationDialog = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Navigation happens only when a worker id is stored. With an empty id, or an id that fails to
     * parse as a UUID, notifications are cleared but the user stays on this screen.
     */
    private fun cancelUpload() {
        lifecycleScope.launch {
            val manager = NotificationChannelManager.mNotificationManager
            manager?.cancelAll()
            NotificationChannelManager.clearNotificationManager()
            val workerId = appPrefs.getString(Constants.workerId).first()

            if (workerId.isNotEmpty()) {
                try {
                    context?.let {
                        WorkManager.getInstance(it)
                            .cancelWorkById(UUID.fromString(workerId))
                    }
                    cleanupWorkManager()

                    // A screen that started the upload returns to the screen that opened it. A
                    // screen opened only to watch an upload goes to home.
                    if (args.shouldStartUpload) {
                        findNavController().popBackStack()
                    } else {
                        goToHome()
                    }

                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    // Handle invalid UUID exception
                }
            }
        }
    }

    /**
     * The stored id key is deleted even when the id was empty or malformed, so bad values do not
     * persist.
     */
    private fun cleanupWorkManager() {
        lifecycleScope.launch {
            val workerId = appPrefs.getString(Constants.workerId).first()
            if (workerId.isNotEmpty()) {
                try {
                    context?.let {
                        WorkManager.getInstance(it).cancelWorkById(UUID.fromString(workerId))
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    // Handle invalid UUID exception
                }
            }
            appPrefs.deleteSingleKey(Constants.workerId, Constants.STRING)
        }
    }
}
