/*
 * Shows the server's folders for one file type in a three-column grid and opens a folder's files
 * when it is tapped. onViewCreated reads fileType and title from the arguments, wires up the
 * adapter and two observers, then calls load(), which shows the spinner and asks
 * ImageGalleryCloudViewModel for the folders. The folders observer stores the list in the field
 * the adapter reads and toggles the no-data views. The error observer shows or hides the retry
 * layout.
 */
package global.cloud.storage.ui.cloud_storage.cloud_folder_gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R
import global.cloud.storage.databinding.FolderGalleryCloudFragmentBinding
import global.cloud.storage.databinding.ImagesCellBinding
import global.cloud.storage.network.fetch_files.FoldersResponse
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.FileUtils
import global.cloud.storage.utils.PermissionUtils
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.loadImage
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.visible
import javax.inject.Inject

/**
 * The cloud folders of one file type; a folder opens its files in CloudFilesFragment.
 */
@AndroidEntryPoint
class FolderGalleryCloudFragment : Hilt_FolderGalleryCloudFragment() {
    private val viewModel: ImageGalleryCloudViewModel by viewModels()
    /**
     * Null outside the view's lifetime; later uses go through a null check, so callbacks that
     * arrive late do nothing.
     */
    private var binding: FolderGalleryCloudFragmentBinding? = null
    /**
     * Shared between the observer and FoldersAdapter. It is replaced whole on each emission, and
     * then the adapter is told to redraw everything.
     */
    private var folders: List<FoldersResponse.Folder> = emptyList()
    /**
     * Empty when the argument is missing; the same value chooses both the request and each cell's
     * icon.
     */
    private var fileType = ""

    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager
    @Inject
    lateinit var permissionUtils: PermissionUtils
    @Inject
    lateinit var fileUtils: FileUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FolderGalleryCloudFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // This must be set before the load() call at the end of this method, because the request
        // sends it.
        fileType = arguments?.getString("fileType").orEmpty()
        b.toolbar.tvTitle.text = arguments?.getString("title").orEmpty()
        b.toolbar.ivBack.setSafeOnClickListener { findNavController().popBackStack() }
        b.rvVideos.layoutManager = GridLayoutManager(context, 3)
        b.rvVideos.adapter = FoldersAdapter()
        b.includeLayoutFetchFailure.root.setSafeOnClickListener { load() }
        // Bound to viewLifecycleOwner, so the observer stops with the view, and a recreated view
        // receives the last list again.
        viewModel.folders.observe(viewLifecycleOwner) { list ->
            folders = list
            binding?.let {
                it.pbWait.hide()
                // An empty list shows the no-data image and text; any folder in the list hides
                // both.
                listOf(it.ivNoData, it.tvNoData).forEach { v -> if (list.isEmpty()) v.visible() else v.hide() }
                it.rvVideos.adapter?.notifyDataSetChanged()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            binding?.let {
                it.pbWait.hide()
                // A null error, which is posted on success, hides the retry layout.
                if (error != null) it.includeLayoutFetchFailure.root.visible() else it.includeLayoutFetchFailure.root.hide()
            }
        }
        load()
    }

    private fun load() {
        // The spinner stays until one of the two observers hides it, on either a list or an error.
        binding?.pbWait?.visible()
        binding?.includeLayoutFetchFailure?.root?.hide()
        viewModel.fetchFolders(fileType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private inner class FoldersAdapter : RecyclerView.Adapter<FoldersAdapter.Holder>() {
        inner class Holder(val cell: ImagesCellBinding) : RecyclerView.ViewHolder(cell.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ImagesCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = folders.size

        /**
         * position always indexes folders, because getItemCount returns folders.size.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val folder = folders[position]
            val name = folder.name.orEmpty()
            with(holder.cell) {
                ivImage.setImageResource(
                    when (fileType) {
                        Constants.TYPE_VIDEOS -> R.drawable.ic_video_tab
                        Constants.TYPE_AUDIOS -> R.drawable.ic_audio_tab
                        Constants.TYPE_DOCS -> R.drawable.ic_doc_tab
                        else -> R.drawable.ic_image_tab
                    }
                )
                // The thumbnail is loaded over the type icon only when a non-empty URL is present.
                folder.thumbnailUrl?.takeIf { it.isNotEmpty() }?.let { ivImage.loadImage(it) }
                cbSelect.hide()
                ivPlay.hide()
                tvSize.visible()
                // A missing count shows as (0); a count of 12 shows as (12).
                tvSize.text = "(${folder.count ?: 0})"
                tvName.visible()
                tvName.text = name
                root.setSafeOnClickListener {
                    // The folder name is passed as both of the last two arguments; a null name
                    // becomes an empty string.
                    findNavController().navigate(
                        IntroNavigationDirections.showCloudFragment(fileType, name, name)
                    )
                }
            }
        }
    }
}
