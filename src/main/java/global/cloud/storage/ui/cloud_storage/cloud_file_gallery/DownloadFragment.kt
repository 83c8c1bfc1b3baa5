/*
 * Shows the progress screen for downloading the files selected in the shared CloudFilesViewModel.
 * A first open with the start flag turns the selection into JSON, saves it through the view model
 * and enqueues one unique DownloadFilesWorker, then stores the work id in preferences. Any other
 * open reads that stored id back and observes the same work. A single WorkInfo observer turns
 * worker state into progress text, a Done button, notifications, navigation and cleanup of the
 * stored data and id. Non-subscribers also get a native ad, a shimmering subscription offer and a
 * billing flow, and they see a premium dialog after Done before leaving.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.Constraints
import androidx.work.Data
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
import global.cloud.storage.databinding.DialogAttentionBinding
import global.cloud.storage.databinding.FragmentUploadBinding
import global.cloud.storage.service.download_service.DownloadFilesWorker
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.NotificationChannelManager
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.isNetworkAvailable
import global.cloud.storage.utils.extensions.navigateSafely
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.visible
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Hilt injects appPrefs. The preferences it wraps hold the download worker id that ties
 * enqueueing, reattaching, cancelling and cleanup together.
 */
@AndroidEntryPoint
class DownloadFragment : Hilt_DownloadFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?. because
     * worker callbacks can arrive when no view exists.
     */
    private var binding: FragmentUploadBinding? = null
    /**
     * Created again on each onViewCreated. The subscription row starts its purchase flow through
     * it.
     */
    var billingManager: BillingManager? = null
    /**
     * Scoped to the activity, so the selection built on another screen is visible here, and the
     * resets made here are seen there too.
     */
    val viewModel by activityViewModels<CloudFilesViewModel>()
    internal val premiumViewModel: PremiumViewModel by viewModels()
    private val progressUpdateInterval: Long = 500L // Limit updates to every 500ms
    /**
     * Time of the last applied RUNNING update. With the 500 ms interval, if an update was applied
     * at 1000 ms, reports at 1300 ms are dropped unless they carry 100%, and a report at 1501 ms
     * is shown.
     */
    private var lastUpdateTime: Long = 0L
    internal val args: DownloadFragmentArgs by navArgs()
    /**
     * Set by enqueueDownloadWork. The id that outlives the fragment is the copy saved in
     * preferences, not this field.
     */
    private var workRequest: OneTimeWorkRequest? = null
    /**
     * Kept so completeDoneProcess can refuse to open a second premium dialog while one is showing,
     * and so both dialog actions can dismiss it.
     */
    var premiumDialog: Dialog? = null
    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUploadBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null savedInstanceState separates a first open from recreation, so after a rotation
        // the screen reattaches to the running work instead of enqueueing a second download.
        activity?.let { activity ->
            if (args.shouldStartDownload && savedInstanceState == null) {
                initDownloadProcess(activity)
            } else {
                // Opened without a new download, or recreated while one runs: reattach to whatever
                // worker id was saved by an earlier enqueue.
                handlePendingDownloads(activity)
            }
            initClicks(activity)
            if (savedInstanceState != null) {
                // On recreation the coroutine requests the product ids before billing setup. A
                // first open sets billing up directly.
                lifecycleScope.launch(Dispatchers.Main) {
                    val productRequestedList = arrayListOf(
                        "classic_subscription",
                        "premium_subscription",
                        "deluxe_subscription",
                        "yearly_premium_subscription", "yearly_xclassic_subscription",
                        "yearly_xpremium_subscription"
                    )
                    activity.getIdsList(productRequestedList)
                    billingManager = BillingManager(activity.application as HiltApplication)
                    billingManager?.billingSetup(activity,premiumViewModel )
                }
            } else {
                billingManager =  BillingManager(activity.application as HiltApplication)
                billingManager?.billingSetup(activity, premiumViewModel)
            }
            // Subscribers get none of the ad, offer or shimmer. The offer text is built from
            // string resources and the price of PurchaseConstants.thirdPackage.
            if (!PurchaseConstants.isSubscribed) {
                observeNativeAds(activity)
                binding?.lySubscription?.visible()
                startShimmer()
                binding?.packageName?.text =
                    getString(R.string.get_premium) + " " + getString(R.string.get_five_tb) + " " + getString(
                        R.string.storage
                    ) + "/" + getString(R.string.monthly)
                binding?.packagePrice?.text =
                    "${PurchaseConstants.thirdPackage?.priceAmount}/${getString(R.string.monthly)}"
            }
        }
    }
    private fun loadAd(
        activity: FragmentActivity
    ){
        // Resets the shared ad LiveData to null before requesting a new ad.
        NativeAds.mNativeMutable.value = null
        NativeAds.loadNativeAds(activity)
    }
    /**
     * Waits for the ad manager to report that it is initialized before watching the shared ad
     * LiveData. A null ad triggers a load, whose result comes back through the same LiveData and
     * is then shown.
     */
    private fun observeNativeAds(activity: FragmentActivity){
        HiltApplication.isAdManagerInitialized.observe(viewLifecycleOwner) { isInitialized ->
            if (isInitialized) {
                NativeAds.mNativeMutable.observe(viewLifecycleOwner) { ad ->
                    if (ad != null) {
                        showNativeAd(activity, ad)
                    }else{
                        NativeAds.loadNativeAds(activity)
                    }
                }
            }
        }
    }
    private fun showNativeAd(
        activity: FragmentActivity,
        ad: NativeAd
    ){
        val smallNativeAdStyles = NativeTemplateStyle.Builder()
            .withMainBackgroundColor(
                ColorDrawable(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white,
                        null
                    )
                )
            )
            .build()
        // The ad is bound only while a view exists, and showing it also posts the native download
        // dialog analytics event.
        binding?.let {
            it.adNative.visible()
            it.adNative.setStyles(smallNativeAdStyles)
            it.adNative.setNativeAd(ad)
            FirebaseEventsHelper.initializeFirebaseAnalytics(activity)
            FirebaseEventsHelper.postAnalytic(Constants.native_download_dialog)
        }
    }
    private fun initClicks(
        activity: FragmentActivity
    ) {
        binding?.let {
            // Close asks for confirmation instead of leaving directly.
            it.ivClose.setSafeOnClickListener {
                exitUploadDownloadDialog(activity)
            }
            it.btnDone.setSafeOnClickListener {
                // With the flag on, completion waits for the interstitial callback, so Done
                // finishes only when the ad flow calls back.
                if (Constants.SHOULD_SHOW_DOWNLOAD_AD) {
                    CasInterstitial.showCasInterstitial(activity) {
                        FirebaseEventsHelper.postAnalytic(Constants.download_done_interstitial)
                        completeDoneProcess(activity)
                    }
                } else {
                    completeDoneProcess(activity)
                }
            }
            it.lySubscription.setSafeOnClickListener {
                FirebaseEventsHelper.postAnalytic(Constants.download_subs)
                // Records the chosen plan and starts the purchase for the third id in
                // ConstantsSub.listIds.
                Constants.SELECTED_PLAN = "deluxe_subscription"
                billingManager?.setPurchaseFlow(ConstantsSub.listIds[2])
            }
        }
    }

    /**
     * Clears all selection state in the shared view model first, so whichever branch follows, the
     * next screen starts with nothing selected.
     */
    private fun completeDoneProcess(activity: FragmentActivity) {
        viewModel.resetSelection()
        viewModel.selectedFiles.clear()
        viewModel.mSelectedItems = 0
        viewModel.selectAllItems = false

        view?.let {
            // Non-subscribers get the premium dialog instead of navigation. Without a network
            // connection they leave the screen as subscribers do.
            if (!PurchaseConstants.isSubscribed) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    if (activity.isNetworkAvailable()) {
                        // Stops a second dialog from stacking when Done is tapped again while the
                        // offer is open.
                        if (premiumDialog?.isShowing == true) return@launch

                        // Accepting drops the dialog reference before navigating, so a later Done
                        // can build a new dialog.
                        val premiumAction: () -> Unit = {
                            premiumDialog?.dismiss()
                            premiumDialog = null
                            FirebaseEventsHelper.postAnalytic(Constants.plans_fragment_click_dialog_download)
                            Constants.isFromPremium = true
                            goToPremium()
                        }

                        // Declining the offer cancels the download work, and cancelDownload then
                        // leaves the screen.
                        val dismissAction: () -> Unit = {
                            cancelDownload()
                            premiumDialog?.dismiss()
                            premiumDialog = null
                        }
                        // Show the premium dialog
                        premiumDialog = DialogUtils.premiumDialog(activity, premiumAction, dismissAction)
                    } else if (args.shouldStartDownload) {
                        findNavController().popBackStack()
                    } else {
                        goToHome()
                    }
                }
            } else {
                // A screen opened to start a download pops back to its caller. A screen opened
                // only to watch an existing download navigates home instead.
                if (args.shouldStartDownload) {
                    findNavController().popBackStack()
                } else {
                    goToHome()
                }
            }
        }
    }
    /**
     * Used for exits from a screen that was not opened to start a download.
     */
    internal fun goToHome(){
        findNavController().navigate(R.id.goToHomeFromDownload)
    }
    private fun initDownloadProcess(
        context: FragmentActivity
    ) {
        // A null or empty selection has nothing to download, so the screen closes without
        // enqueueing work.
        if (viewModel.selectedFiles.isNullOrEmpty()) {
            findNavController().popBackStack()
        } else {
            enqueueDownloadWork(context)
        }
    }

    private fun startShimmer() {
        // The overlay stays visible and animating until stopShimmer runs in onDestroyView.
        val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.shimmer_animation)
        binding?.shimmerOverlay?.visible()
        binding?.shimmerOverlay?.startAnimation(anim)
    }

    // Stops the shimmer and hides its overlay
    private fun stopShimmer() {
        binding?.shimmerOverlay?.clearAnimation()
        binding?.shimmerOverlay?.hide()
    }
    /**
     * Does nothing once the view is gone or the fragment is detached, because it must navigate at
     * the end.
     */
    internal fun cancelDownload() {
        if (view != null && isAdded) {
            lifecycleScope.launch {
                // Clears every notification of the shared manager, not only the download's, then
                // releases the manager.
                NotificationChannelManager.mNotificationManager?.cancelAll()
                NotificationChannelManager.clearNotificationManager()

                // A blank stored id means no download was recorded, so no work is cancelled but
                // navigation still happens. Otherwise work is cancelled both by the stored id and
                // by the unique work name used when enqueueing.
                appPrefs.getString(Constants.workerId).first().takeIf { it.isNotEmpty() }?.let { workerId ->
                    context?.apply {
                        WorkManager.getInstance(this).cancelWorkById(UUID.fromString(workerId))
                        WorkManager.getInstance(this).cancelUniqueWork(Constants.DOWNLOAD_WORKER_TAG)
                    }
                }
                // Navigate back to the main thread for UI-related operations
                withContext(Dispatchers.Main) {
                    if (args.shouldStartDownload) {
                        findNavController().popBackStack()
                    } else {
                        goToHome()
                    }
                }
            }
        }
    }
    private fun enqueueDownloadWork(
        context: FragmentActivity,
    ) {
        // Each selected file becomes a JSON string, and the set drops identical strings, so
        // duplicate entries are saved once. The input Data carries only the folder name. The file
        // list goes through viewModel.saveDataList.
        val selectedFiles = viewModel.selectedFiles
        // Convert the list of selected files to a data list
        val dataList = selectedFiles.map { it.toJson() }

        // Save the list of data to the repository
        viewModel.saveDataList(dataList.toSet().toTypedArray())

        // Build the input data for the WorkRequest
        val inputData = Data.Builder()
            .put(DownloadFilesWorker.FOLDER_NAME, viewModel.folderName)
            .build()

        // Build the constraints for the WorkRequest
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        // Build the expedited work request
        workRequest =
            OneTimeWorkRequestBuilder<DownloadFilesWorker>().setInputData(inputData).setConstraints(constraints).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()
        // The request is expedited when quota allows and otherwise runs as ordinary work. Either
        // way it waits for a connected network.
        val workManager = WorkManager.getInstance(context)
        workRequest?.let { request ->
            lifecycleScope.launch {
                // The id is saved before enqueueing, so a screen recreated right after this still
                // finds the work to reattach to.
                appPrefs.saveString(Constants.workerId, request.id.toString())
                // REPLACE cancels any earlier download queued under the same unique name and puts
                // this one in its place.
                workManager.enqueueUniqueWork(Constants.DOWNLOAD_WORKER_TAG, ExistingWorkPolicy.REPLACE, request)
                // Observed with the activity as lifecycle owner, so callbacks keep arriving after
                // this view is destroyed while the activity lives. The observer therefore reaches
                // the UI only through binding?.
                workManager.getWorkInfoByIdLiveData(request.id).observe(context, workInfoObserver)
            }
        }
    }

    /**
     * Reacts to the download worker's state. RUNNING only refreshes the progress UI. The three
     * terminal states clear the stored download data and selection, and they are the only places
     * the saved "workerId" gets cleaned up. Work replaced by a newer download is deleted, so its
     * observer gets null.
     */
    private val workInfoObserver = Observer<WorkInfo?> { workInfo ->
        workInfo?.let { info ->
            when (info.state) {
                WorkInfo.State.RUNNING -> {
                    // Retrieve progress data from the WorkInfo's `progress` object
                    val progressData = info.progress
                    // Missing progress keys read as 0, so an early report with no data shows 0%.
                    val currentProgress = progressData.getInt(DownloadFilesWorker.PROGRESS, 0)
                    val currentFileNumber = progressData.getInt(DownloadFilesWorker.FILE_NUMBER, 0)
                    progressData.getString(DownloadFilesWorker.FILE_NAME)

                    val currentTime = System.currentTimeMillis()
                    // A 100% report always passes the throttle, so the bar is not left short of
                    // full.
                    if (currentTime - lastUpdateTime > progressUpdateInterval || currentProgress == 100) {
                        lastUpdateTime = currentTime

                        // Update the UI with the current progress
                        binding?.apply {

                            // Started only when not already animating, so repeated updates don't
                            // restart it.
                            if (!lavProgress.isAnimating) {
                                lavProgress.animate()
                            }
                            includedProgress.progressIndicator.setProgress(currentProgress, true)
                            includedProgress.progressText.text = "${getString(R.string.downloading_media)} $currentProgress %"
                            // Shows the reported file number over the selection size, e.g. 3/10
                            // when the worker reports file 3 of ten selected files.
                            tvUploadedFiles.text = "$currentFileNumber/${viewModel.selectedFiles.size}"
                            tvUploadedFiles.visible()
                            tvUploadedFilesTitle.visible()


                            tvUploadedFilesTitle.text =  getString(R.string.downloadingtitle)
                        }
                    }
                }

                // Stored download data is cleared first. The counts shown below come from the
                // worker's output data, not from the selection.
                WorkInfo.State.SUCCEEDED -> {
                    viewModel.downloadRepository.clearData()
                    FirebaseEventsHelper.postAnalytic(Constants.download_successful)

                    NotificationChannelManager.mNotificationManager?.cancelAll()
                    NotificationChannelManager.clearNotificationManager()
                    val successProgress = info.outputData.getInt(DownloadFilesWorker.PROGRESS, 0)
                    val successFileNumber = info.outputData.getInt(DownloadFilesWorker.FILE_NUMBER, 0)
                    val totalFilesNumber =
                        info.outputData.getInt(DownloadFilesWorker.TOTAL_FILES, 0)

                    // Update the UI for the final completion state
                    binding?.apply {
                        includedProgress.progressIndicator.setProgress(successProgress, true)
                        // Close gives way to Done, so leaving after success goes through
                        // completeDoneProcess.
                        ivClose.hide()
                        btnDone.visible()
                        tvUploadedFiles.text = "$successFileNumber/${totalFilesNumber}"
                        includedProgress.progressText.text = getString(R.string.uploaded) + " 100%"
                        tvUploadedFilesTitle.text = resources.getString(R.string.downloaded)
                        lavProgress.pauseAnimation()

                        lavProgress.cancelAnimation()
                    }
                    lifecycleScope.launch {

                        appPrefs.getString(Constants.LOCALE).first().let { currentLocale ->
                            context?.let {
                                NotificationChannelManager.showDownloadSuccessNotification(
                                    it,
                                    viewModel.selectedFiles.size.toString(),
                                    currentLocale
                                )
                            }
                        }
                        // The selection is cleared only after the notification has read its size,
                        // so the message counts the downloaded files. cleanupWorkManager then
                        // drops the stored id.
                        viewModel.selectedFiles.clear()
                        cleanupWorkManager()
                    }
                }

                // CANCELLED and FAILED both reset the stored data and the selection. Then
                // cancelDownload clears notifications, cancels the work again and navigates away.
                WorkInfo.State.CANCELLED -> {
                    viewModel.downloadRepository.clearData()
                    viewModel.selectedFiles.clear()
                    viewModel.setSelectAll(false) { }
                    cancelDownload()
                    FirebaseEventsHelper.postAnalytic(Constants.download_canceled_user)
                    cleanupWorkManager()

                }

                WorkInfo.State.FAILED -> {
                    viewModel.downloadRepository.clearData()

                    viewModel.selectedFiles.clear()
                    viewModel.setSelectAll(false) { }
                    cancelDownload()
                    FirebaseEventsHelper.postAnalytic(Constants.download_canceled_auto)

                    // A missing or blank worker message falls back to the generic download_failure
                    // string.
                    val failureMessage = info.outputData.getString(DownloadFilesWorker.MESSAGE)
                    context?.let {
                        val message = when {
                            failureMessage.isNullOrBlank() -> it.getString(R.string.download_failure)
                            else -> failureMessage
                        }

                        lifecycleScope.launch {
                            appPrefs.getString(Constants.LOCALE).first().let { currentLocale ->
                                context?.let {
                                    NotificationChannelManager.showUploadFailureNotification(it, message, currentLocale)
                                }

                            }
                        }
                        // Here cleanup runs only when a context exists, unlike the CANCELLED
                        // branch.
                        cleanupWorkManager()
                    }

                }

                else -> Unit // Optionally handle other states
            }
        }
    }
    /**
     * A confirmation dialog that back presses and outside taps cannot dismiss. It reuses the
     * attention layout with its title hidden.
     */
    private fun exitUploadDownloadDialog(context: FragmentActivity) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val binding: DialogAttentionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_attention, null, false
        )

        dialog.setContentView(binding.root)

        // Set width to 90% of the screen and height to wrap_content
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        // Width is 90% of the screen, e.g. 972 px on a display 1080 px wide.
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.apply {
            flTitle.hide()
            tvDescription.text = context.resources.getString(R.string.are_you_sure_cancel_download)
            tvYes.text = context.resources.getString(R.string.download_continue)
            // btnCancel is the button that leaves, running the same path as Done. btnDelete only
            // closes the dialog, and the download keeps going.
            btnCancel.setOnClickListener {
                dialog.dismiss()
                completeDoneProcess(context)
            }
            btnDelete.setOnClickListener {
                dialog.dismiss()
            }
        }


        dialog.show()
    }

    /**
     * Called from the terminal worker states. It cancels the work by its stored id, then deletes
     * the id, so a later open does not reattach to finished work.
     */
    internal fun cleanupWorkManager() {
        // Cancel the WorkManager request
        lifecycleScope.launch {
            // A malformed id is caught and logged, and the key is deleted in every case.
            appPrefs.getString(Constants.workerId).first().let { workerId ->
                if (workerId.isNotEmpty()) {
                    try {
                        context?.let {
                            WorkManager.getInstance(it).cancelWorkById(
                                UUID.fromString(
                                    workerId
                                )
                            )
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }

            // Forget the stored worker id
            appPrefs.deleteSingleKey(Constants.workerId, Constants.STRING)
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shimmer is stopped before binding is cleared, because stopShimmer reaches the
        // overlay through binding.
        stopShimmer()
        binding = null
    }

    /**
     * A stored, well-formed id gets the shared observer, bound this time to the view lifecycle, so
     * observation stops with this view. An empty id does nothing.
     */
    private fun handlePendingDownloads(activity: FragmentActivity) {
        // Handle any pending downloads
        lifecycleScope.launch(Dispatchers.Main) {
            //  observe worker again
            appPrefs.getString(Constants.workerId).first().let { workerId ->
                if (workerId.isNotEmpty()) {
                    try {
                        // UUID.fromString throws IllegalArgumentException for a malformed id,
                        // which the catch below logs.
                        val workInfoId = UUID.fromString(workerId)
                        workInfoId.let { id ->

                            val workManager = WorkManager.getInstance(activity)
                            // Obtain the LiveData for the WorkRequest's status
                            val workInfoLiveData = workManager.getWorkInfoByIdLiveData(id)
                            workInfoLiveData.observe(viewLifecycleOwner, workInfoObserver)

                        }

                    } catch (e: IllegalArgumentException) {

                        e.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * Sets isFromSplash before navigating. SHOULD_SHOW_NEW_PREMIUM picks which premium destination
     * opens.
     */
    internal fun goToPremium(){
        Constants.isFromSplash = true
        if (Constants.SHOULD_SHOW_NEW_PREMIUM) {
            findNavController().navigateSafely(R.id.to_new_premiumFromDownload)
        }
        else {
            findNavController().navigateSafely(R.id.to_premiumFromDownload)
        }
    }
}
