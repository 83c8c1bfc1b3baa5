/*
 * Builds the cloud home in onViewCreated: a two-column grid of type cards, the button handlers,
 * and observers for counts and keys. It then runs a coroutine that reads the login flag and, only
 * when the user is signed in, shows the spinner and starts the counts, profile and key requests.
 * Choices in the bottom sheet come back through the OnBottomSheetItemClickedListener methods,
 * which dismiss the sheet and open the selection gallery at a tab index. Tapping a card goes
 * through openType.
 */
package global.cloud.storage.ui.cloud_storage.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.ActivityCloudDashboardBinding
import global.cloud.storage.databinding.ItemCloudBinding
import global.cloud.storage.models.encryptionRequestModel.Keys
import global.cloud.storage.shared_viewmodel.GetProfileSharedVM
import global.cloud.storage.ui.cloud_storage.dashboard.bottomsheet.CustomBottomSheetDialogFragment
import global.cloud.storage.ui.dashboard.DashboardViewModel
import global.cloud.storage.ui.home.HomeFragmentDirections
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.FileUtils
import global.cloud.storage.utils.OnBottomSheetItemClickedListener
import global.cloud.storage.utils.PermissionUtils
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.navigateSafely
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.visible
import global.cloud.storage.utils.singleton.CloudSingleton
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The cloud page of home: a card per file type with the server's count, the used space from the
 * profile, and the upload button that opens the bottom sheet. It also fetches the encryption keys
 * and hands the newest one to CloudSingleton, where the uploader and downloader read it.
 */
@AndroidEntryPoint
class CloudDashboardFragment : Hilt_CloudDashboardFragment(), OnBottomSheetItemClickedListener {
    private val viewModel: CloudDashboardViewModel by viewModels()
    /**
     * Activity-scoped, so keys that another screen on the same activity already fetched are seen
     * here and not requested again.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val getProfileSharedVM: GetProfileSharedVM by activityViewModels()
    private var binding: ActivityCloudDashboardBinding? = null
    /**
     * File count per type key; a type that is absent from the map shows 0.
     */
    private var counts: Map<String, Int> = emptyMap()

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient
    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager
    @Inject
    lateinit var fileUtils: FileUtils
    @Inject
    lateinit var permissionUtils: PermissionUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityCloudDashboardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.cloud_dashboard_fragment)
        val b = binding ?: return
        b.rvCloudItems.layoutManager = GridLayoutManager(context, 2)
        b.rvCloudItems.adapter = CloudItemsAdapter()
        b.btnUpload.setSafeOnClickListener {
            FirebaseEventsHelper.postAnalytic(Constants.fab_clicked)
            CustomBottomSheetDialogFragment.newInstance().also {
                // The sheet calls back into this fragment's on*Clicked methods.
                it.setOnItemClickedListener(this)
                it.show(childFragmentManager, Constants.bottom_sheet_tag)
            }
        }
        b.lyLogin.setSafeOnClickListener { findNavController().navigateSafely(R.id.navigateToLoginFromHome) }
        b.btnUpgrade.setSafeOnClickListener { onSubscriptionClicked() }
        // Read once each time the view is created, so a change to the subscription while this view
        // exists shows on the banner only after the view is rebuilt.
        if (PurchaseConstants.isSubscribed) b.lyPremium.hide() else b.lyPremium.visible()

        // The counts reply is what hides the spinner that the signed-in branch shows.
        viewModel.counts.observe(viewLifecycleOwner) {
            binding?.pbWait?.hide()
            counts = it
            binding?.rvCloudItems?.adapter?.notifyDataSetChanged()
        }
        // Each new key list chooses its newest entry again, so a later download replaces the
        // values in CloudSingleton.
        dashboardViewModel.encryptionRequestModel.observe(viewLifecycleOwner) { keys -> useNewestKey(keys) }
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes the stored value once; a null flag counts as signed out.
            val isLogin = appPrefs.getBoolean(Constants.IS_LOGIN).first() == true
            // The login card shows only when the user is signed out.
            binding?.lyLogin?.let { if (isLogin) it.hide() else it.visible() }
            if (isLogin) {
                binding?.pbWait?.visible()
                viewModel.fetchCounts()
                // The profile carries the used and total volume the server computes.
                getProfileSharedVM.getProfile(failedCall = {}) { success, _, _, profile ->
                    if (success) profile?.let { showStorage(it.usedVolume, it.totalVolume) }
                }
                // Uploads and downloads need a key, so the keys are fetched as soon as the signed-in
                // home shows.
                if (dashboardViewModel.encryptionRequestModel.value.isNullOrEmpty()) {
                    // Only an empty or missing list triggers the request; the observer above
                    // applies the result.
                    dashboardViewModel.downLoadEncryptionFile()
                }
            }
        }
    }

    private fun showStorage(usedVolume: String?, totalVolume: String?) {
        // Only a trailing GB is stripped, so a value such as 500MB fails to parse and leaves the
        // storage views unchanged.
        val used = usedVolume?.removeSuffix("GB")?.toDoubleOrNull() ?: return
        val total = totalVolume?.removeSuffix("GB")?.toDoubleOrNull()
        binding?.tvStorageInfo?.text = "$usedVolume ${getString(R.string.used)}" +
                (totalVolume?.let { " ${getString(R.string.of)} $it" } ?: "")
        // With 1.5GB used of 15GB, 1.5 * 100 / 15 gives 10. toInt truncates, so 1GB of 3GB gives
        // 33. A missing or zero total leaves the bar untouched and never divides by zero.
        if (total != null && total > 0) binding?.progressStorage?.progress = (used * 100 / total).toInt()
    }

    private fun useNewestKey(keys: List<Keys>?) {
        // maxByOrNull picks the entry with the latest date; a null or empty list leaves
        // CloudSingleton as it was.
        keys?.maxByOrNull { it.date }?.let { key ->
            CloudSingleton.CURRENT_DATE = key.date.toString()
            CloudSingleton.CURRENT_SPACE_KEY = key.spaceKey
            CloudSingleton.CURRENT_IV_KEY = key.ivKey
        }
    }

    /**
     * Contacts open the file list directly with an empty third argument. Other types open the
     * folder gallery with the fileType and title keys that FolderGalleryCloudFragment reads.
     */
    private fun openType(type: String, title: String) {
        if (type == Constants.TYPE_CONTACTS) {
            findNavController().navigate(IntroNavigationDirections.showCloudFragment(type, title, ""))
        } else {
            findNavController().navigate(R.id.imageGalleryCloudFragment, bundleOf("fileType" to type, "title" to title))
        }
    }

    private fun openSelection(tab: Int, event: String) {
        FirebaseEventsHelper.postAnalytic(event)
        // Closes the sheet if it is still showing before the selection gallery opens.
        childFragmentManager.findFragmentByTag(Constants.bottom_sheet_tag)?.let {
            (it as? CustomBottomSheetDialogFragment)?.dismiss()
        }
        findNavController().navigate(HomeFragmentDirections.dashboardToSelectionGallery(tab))
    }

    /**
     * The tab indexes follow the card order: images 0, videos 1, audios 2, documents 3, contacts
     * 4.
     */
    override fun onPhotosClicked() = openSelection(0, Constants.bs_images_clicked)
    override fun onVideosClicked() = openSelection(1, Constants.bs_videos_clicked)
    override fun onAudiosClicked() = openSelection(2, Constants.bs_audios_clicked)
    override fun onDocsClicked() = openSelection(3, Constants.bs_docs_clicked)
    override fun onContactsClicked() = openSelection(4, Constants.bs_contacts_clicked)

    override fun onSubscriptionClicked() {
        FirebaseEventsHelper.postAnalytic(Constants.bottomsheet_subs)
        // Constants.SHOULD_SHOW_NEW_PREMIUM chooses which premium destination opens.
        findNavController().navigateSafely(if (Constants.SHOULD_SHOW_NEW_PREMIUM) R.id.to_new_premium else R.id.to_premium)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private inner class CloudItemsAdapter : RecyclerView.Adapter<CloudItemsAdapter.Holder>() {
        /**
         * icons and titles are indexed by adapter position, as viewModel.types is, so all three
         * must keep the same order, and icons and titles need at least as many entries as types.
         */
        private val icons = listOf(R.drawable.ic_image_tab, R.drawable.ic_video_tab, R.drawable.ic_audio_tab, R.drawable.ic_doc_tab, R.drawable.ic_contact_tab)
        private val titles = listOf(R.string.images, R.string.videos, R.string.audios, R.string.documents, R.string.contacts)

        inner class Holder(val item: ItemCloudBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCloudBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = viewModel.types.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val type = viewModel.types[position]
            val title = getString(titles[position])
            holder.item.iconImage.setImageResource(icons[position])
            holder.item.titleText.text = title
            // Shows the count for the type, or 0 when counts has no entry for it, followed by the
            // files string.
            holder.item.countText.text = "${counts[type] ?: 0} ${getString(R.string.files)}"
            // openType receives the localized title, which becomes the title argument of the next
            // screen.
            holder.item.root.setSafeOnClickListener { openType(type, title) }
        }
    }
}
