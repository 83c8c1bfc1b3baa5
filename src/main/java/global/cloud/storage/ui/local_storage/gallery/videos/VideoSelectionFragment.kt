/*
 * Videos counterpart of ImageSelectionFragment. It inflates the same image-selection layout and
 * builds the images package's FolderSelection, differing only in passing Constants.TYPE_VIDEOS and
 * posting Constants.video_selection_fragment. onViewCreated creates and starts the selection,
 * onResume calls checkAndLoad on it, and onDestroyView drops both it and the binding.
 */
package global.cloud.storage.ui.local_storage.gallery.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.ImageSelectionFragmentBinding
import global.cloud.storage.ui.dashboard.UploadViewModel
import global.cloud.storage.ui.local_storage.gallery.images.DataViewModel
import global.cloud.storage.ui.local_storage.gallery.images.FolderSelection
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PermissionUtils
import javax.inject.Inject

/**
 * Videos tab of the local gallery: video folders, then the videos of a folder, to select for
 * upload.
 */
@AndroidEntryPoint
class VideoSelectionFragment : Hilt_VideoSelectionFragment() {
    private val uploadViewModel: UploadViewModel by activityViewModels()
    /**
     * Activity-scoped, so this is the same DataViewModel instance that any other fragment of the
     * host activity gets through activityViewModels.
     */
    private val dataViewModel: DataViewModel by activityViewModels()
    private var binding: ImageSelectionFragmentBinding? = null
    private var selection: FolderSelection? = null

    /**
     * Set by inject() in onAttach, before any view callback can read it.
     */
    @Inject
    lateinit var permissionUtils: PermissionUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ImageSelectionFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.video_selection_fragment)
        binding?.let {
            // Built only when the binding exists, which it does after onCreateView; start() runs
            // right after construction.
            selection = FolderSelection(
                this, Constants.TYPE_VIDEOS, uploadViewModel, dataViewModel, permissionUtils,
                it.rvFolders, it.rvImages, it.tvFolderName, it.ivBack, it.pbWait,
                listOf(it.ivNoData, it.tvNoData), it.include.cbSelectAll, it.include.tvSelectedSpace,
                it.includeLayoutPermissions.root, it.includeLayoutPermissions.btnAllow
            ).apply { start() }
        }
    }

    override fun onResume() {
        super.onResume()
        selection?.checkAndLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the binding, so nothing built around the destroyed views outlives them in
        // this fragment.
        selection = null
        binding = null
    }
}
