/*
 * Runs the local-storage picker. A ViewPager2 holds five pages (images, videos, audio, documents,
 * contacts), and each page writes its choices into the activity-scoped UploadViewModel and
 * DataViewModel. The tab icons follow a local TabItem list that selectTab rewrites, while
 * observers on both view models re-tint the upload button. Pressing upload checks login, then the
 * free size limit, gathers every selected path plus the contact export into
 * uploadViewModel.dataToUpload, and opens the upload page.
 */
package global.cloud.storage.ui.local_storage.gallery

import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.FragmentGallerySelectionBinding
import global.cloud.storage.models.TabItem
import global.cloud.storage.ui.dashboard.UploadViewModel
import global.cloud.storage.ui.local_storage.gallery.audios.AudioSelectionFragment
import global.cloud.storage.ui.local_storage.gallery.contacts.ContactsSelectionFragment
import global.cloud.storage.ui.local_storage.gallery.documents.DocumentSelectionFragment
import global.cloud.storage.ui.local_storage.gallery.images.DataViewModel
import global.cloud.storage.ui.local_storage.gallery.images.ImageSelectionFragment
import global.cloud.storage.ui.local_storage.gallery.videos.VideoSelectionFragment
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.PermissionUtils
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.TabItemBinding
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.navigateSafely
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The local page of home (and the selectionGallery destination): one tab per media type, the
 * selected size, and the upload button that hands the selection to UploadFragment.
 */
@AndroidEntryPoint
class GallerySelectionFragment : Hilt_GallerySelectionFragment() {
    /**
     * Both view models are scoped to the activity, so the tab pages and the upload page read and
     * write the same selection.
     */
    private val uploadViewModel: UploadViewModel by activityViewModels()
    private val dataViewModel: DataViewModel by activityViewModels()
    /**
     * The binding is non-null only between onCreateView and onDestroyView; the safe calls below do
     * nothing outside that span.
     */
    private var binding: FragmentGallerySelectionBinding? = null
    /**
     * The order must match the positions in createFragment: index 0 is images through index 4
     * contacts. Only the first tab starts selected, matching the pager's first page.
     */
    private val tabs = mutableListOf(
        TabItem(R.drawable.ic_image_tab, true),
        TabItem(R.drawable.ic_video_tab, false),
        TabItem(R.drawable.ic_audio_tab, false),
        TabItem(R.drawable.ic_doc_tab, false),
        TabItem(R.drawable.ic_contact_tab, false)
    )

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient
    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager
    @Inject
    lateinit var permissionUtils: PermissionUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGallerySelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // Passing this fragment ties the pages to its child fragment manager and lifecycle.
        b.selectDataViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Every position past 3 yields the contacts page, so the five tabs map one to one only
            // while tabs keeps five entries.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> ImageSelectionFragment()
                1 -> VideoSelectionFragment()
                2 -> AudioSelectionFragment()
                3 -> DocumentSelectionFragment()
                else -> ContactsSelectionFragment()
            }
        }
        // attach() runs this once per page, building a custom view and storing its binding in the
        // tag so selectTab can rebind it later.
        TabLayoutMediator(b.selectDataTabLayout, b.selectDataViewPager) { tab, position ->
            val tabBinding = TabItemBinding.create(b.selectDataTabLayout)
            tabBinding.bind(tabs[position], tabs[position].isSelected)
            tab.tag = tabBinding
            tab.customView = tabBinding.getRoot()
        }.attach()
        b.selectDataTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only selection needs handling, because selectTab rewrites every tab, including the
            // one being left.
            override fun onTabSelected(tab: TabLayout.Tab) = selectTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Opened through dashboardToSelectionGallery, the argument names the tab to show.
        arguments?.getInt("@string/selection", 0)?.let { b.selectDataViewPager.setCurrentItem(it, false) }

        // Either change re-tints the button; the direct call at the end sets it before either
        // LiveData has a value.
        dataViewModel.selectionChanged.observe(viewLifecycleOwner) { showSelectedSize() }
        uploadViewModel.dataListsCleared.observe(viewLifecycleOwner) { showSelectedSize() }
        b.toolbar.tvTitle.text = getString(R.string.local_storage)
        b.toolbar.ivBack.hide()
        b.includeButton.root.setSafeOnClickListener { onUploadClicked() }
        showSelectedSize()
    }

    private fun selectTab(position: Int) {
        // Each entry is rebuilt with copy so exactly one TabItem is selected, for example position
        // 2 leaves only audio marked. Tabs whose tag is not a TabItemBinding are skipped by the
        // safe cast.
        for (index in tabs.indices) {
            tabs[index] = tabs[index].copy(isSelected = index == position)
            (binding?.selectDataTabLayout?.getTabAt(index)?.tag as? TabItemBinding)?.bind(tabs[index], tabs[index].isSelected)
        }
    }

    private fun showSelectedSize() {
        // With nothing selected, the button is dimmed to half opacity but stays clickable;
        // onUploadClicked then stops at the empty-list check.
        val selected = uploadViewModel.findSelectedSize() > 0 || uploadViewModel.selectedContactFiles.isNotEmpty()
        binding?.includeButton?.root?.alpha = if (selected) 1f else 0.5f
    }

    private fun onUploadClicked() {
        // The activity is captured before the coroutine starts, so the dialogs get a non-null
        // activity.
        val activity = activity ?: return
        FirebaseEventsHelper.postAnalytic(Constants.upload_clicked)
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // before the login flag is read.
        viewLifecycleOwner.lifecycleScope.launch {
            // first() reads the current stored value, and anything but true counts as logged out.
            if (appPrefs.getBoolean(Constants.IS_LOGIN).first() != true) {
                DialogUtils.loginAlertDialog(activity, login = {
                    findNavController().navigateSafely(R.id.navigateToLoginFromHome)
                }, dismiss = {})
                return@launch
            }
            // The test is strictly greater: for a user without a subscription, a total equal to
            // SIZE_50_MB passes, while one unit more shows the purchase dialog and nothing is
            // collected.
            if (!PurchaseConstants.isSubscribed && uploadViewModel.findSelectedSize() > Constants.SIZE_50_MB) {
                DialogUtils.uploadSelectionAlertDialog(
                    activity, getString(R.string.upload_limit_description_purchase),
                    purchase = { goToPremium() }, watchAd = {}, dismissDialog = {}
                )
                return@launch
            }
            // collectDataToUpload must run first, because it fills dataToUpload, which the next
            // line checks.
            collectDataToUpload()
            if (uploadViewModel.dataToUpload.isEmpty()) return@launch
            // By destination, as the page of home has no goToUpload action of its own.
            findNavController().navigate(R.id.fragment_upload, GallerySelectionFragmentDirections.goToUpload(true).arguments)
        }
    }

    /**
     * Every selected folder's files, the single selected files and, for contacts, the VCF that
     * findBackUpSize writes, in the "path$-&-&-$mime$-&-&-$type$-&-&-$size" form FileUploader reads.
     */
    private fun collectDataToUpload() {
        // Using a set means the same string, added once from a folder and once as a single file,
        // is uploaded only once.
        val data = HashSet<String>()
        with(uploadViewModel) {
            listOf(selectedImageDirectories, selectedVideoDirectories, selectedAudiosDirectories, selectedDocDirectories)
                .forEach { folders -> folders.forEach { data.addAll(it.paths) } }
            data.addAll(selectedImageFiles + selectedVideoFiles + selectedAudiosFiles + selectedDocFiles)
            // This call must run before the listing below, because that listing picks up the VCF
            // it writes.
            findBackUpSize()
            if (selectedContactFiles.isNotEmpty()) {
                // listFiles returns null when the directory is missing, and then no contact entry
                // is added. Otherwise the file with the greatest name, compared as text, is used.
                File(Environment.getExternalStorageDirectory().toString() + Constants.VCF_DIRECTORY)
                    .listFiles()?.maxByOrNull { it.name }?.let { vcf ->
                        data.add(vcf.absolutePath + Constants.CUSTOM_DELIMITER + ContactsContract.Contacts.CONTENT_VCARD_TYPE +
                                Constants.CUSTOM_DELIMITER + Constants.TYPE_CONTACTS +
                                Constants.CUSTOM_DELIMITER + vcf.length())
                    }
            }
            // This replaces any earlier value rather than adding to it.
            dataToUpload = data
        }
    }

    private fun goToPremium() {
        // The flag picks which premium destination opens; both routes go through navigateSafely.
        findNavController().navigateSafely(if (Constants.SHOULD_SHOW_NEW_PREMIUM) R.id.to_new_premium else R.id.to_premium)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later showSelectedSize and selectTab calls do nothing instead
        // of touching a destroyed view.
        binding = null
    }
}
