/*
 * Reads type, folder and title from its arguments, points the activity-scoped CloudFilesViewModel
 * at them, and shows its paging data in a grid or list adapter. The selection lives in the view
 * model's selectedFiles, and the bottom buttons show only while it is non-empty. A delete opens a
 * progress dialog, which onDeleted completes when the view model's deleted LiveData reports.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.CloudImageFragmentBinding
import global.cloud.storage.databinding.DeleteProgressLayoutBinding
import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.models.FilesResponse
import global.cloud.storage.models.GroupedFileItem
import global.cloud.storage.ui.dialogs.ProgressBarFragment
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.FileUtils
import global.cloud.storage.utils.PermissionUtils
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.visible
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The files of one type, or of one folder of a type, page by page; files can be selected, then
 * downloaded (DownloadFragment) or deleted, which moves them to the server's trash.
 */
@AndroidEntryPoint
class CloudFilesFragment : Hilt_CloudFilesFragment(), CloudFileItemCallback {
    /**
     * Activity-scoped, so its selection and folder state outlive this view and are shared with the
     * activity's other fragments.
     */
    private val viewModel: CloudFilesViewModel by activityViewModels()
    private var binding: CloudImageFragmentBinding? = null
    /**
     * Holds either a FilesAdapter or a FilesAdapterVertical; kept so that a successful delete can
     * refresh it.
     */
    private var adapter: PagingDataAdapter<GroupedFileItem, RecyclerView.ViewHolder>? = null
    private var deleteDialog: Dialog? = null
    /**
     * Views of the delete dialog that onDeleted updates; null until a delete starts.
     */
    private var deleteProgress: DeleteProgressLayoutBinding? = null
    private var fileType = ""

    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager
    @Inject
    lateinit var repository: RemoteRepository
    @Inject
    lateinit var permissionUtils: PermissionUtils
    @Inject
    lateinit var fileUtils: FileUtils
    @Inject
    lateinit var progressBarFragment: ProgressBarFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CloudImageFragmentBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.cloud_files_fragment)
        val context = context ?: return
        val b = binding ?: return
        // Missing arguments become empty strings; an empty folderName means the whole type, not
        // one folder.
        fileType = arguments?.getString("fileType").orEmpty()
        val folderName = arguments?.getString("folderName").orEmpty()
        // The title takes priority; if it is empty the folder name is shown, so title "" with
        // folder "Camera" shows Camera.
        b.toolbar.tvTitle.text = arguments?.getString("title").orEmpty().ifEmpty { folderName }
        b.toolbar.ivBack.setSafeOnClickListener { findNavController().popBackStack() }

        // Cleared on every view creation, since the activity-scoped view model would otherwise
        // keep picks from an earlier type or folder.
        viewModel.selectedFiles.clear()
        viewModel.folderName = folderName.ifEmpty { null }
        // Passing the application context keeps the view model from holding this fragment's
        // activity.
        viewModel.setFileType(fileType, folderName.ifEmpty { null }, context.applicationContext)

        val grid = fileType == Constants.TYPE_IMAGES || fileType == Constants.TYPE_VIDEOS
        val filesAdapter: PagingDataAdapter<GroupedFileItem, RecyclerView.ViewHolder> =
            if (grid) FilesAdapter(context, this, fileType) else FilesAdapterVertical(context, this, fileType)
        adapter = filesAdapter
        b.rvImages.layoutManager = if (grid) GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Headers take all three spans, so the files under each date start on a fresh row;
                // a header followed by 4 files fills rows of 1, 3 and 1 cells.
                override fun getSpanSize(position: Int) =
                    if (filesAdapter.getItemViewType(position) == FilesAdapter.VIEW_TYPE_HEADER) 3 else 1
            }
        } else LinearLayoutManager(context)
        b.rvImages.adapter = filesAdapter
        filesAdapter.addLoadStateListener { states ->
            val refresh = states.refresh
            binding?.pbWait?.let { if (refresh is LoadState.Loading) it.visible() else it.hide() }
            // Counts as empty only after a finished refresh with no rows, so the placeholder does
            // not flash during the first load.
            val empty = refresh is LoadState.NotLoading && filesAdapter.itemCount == 0
            val failed = refresh is LoadState.Error
            binding?.tvNoData?.text = if (failed) (refresh as LoadState.Error).error.message
                ?: getString(R.string.some_error_occurred) else getString(R.string.no_data_found)
            listOfNotNull(binding?.ivNoData, binding?.tvNoData).forEach { if (empty || failed) it.visible() else it.hide() }
        }
        // submitData is bound to the view's lifecycle, so a new PagingData replaces the old one
        // and collection stops with the view.
        viewModel.fileListObservable.observe(viewLifecycleOwner) { data ->
            data?.let { filesAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
        }
        // Launched in the view's scope, so leaving the screen cancels the load.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.getData() }

        viewModel.deleted.observe(viewLifecycleOwner) { deleted -> onDeleted(deleted) }
        b.btnDownload.setSafeOnClickListener { download() }
        b.btnDelete.setSafeOnClickListener {
            activity?.let { DialogUtils.attentionDetailDialog(it) { delete() } }
        }
        showButtons()
    }

    /**
     * Any earlier entry with this fileId is removed first, so repeated taps never duplicate a
     * file. A selected copy is added back only when isSelected is true; deselecting one of 3 files
     * leaves 2.
     */
    override fun onItemClicked(item: FilesResponse, position: Int, isSelected: Boolean) {
        viewModel.selectItem(item)
        viewModel.selectedFiles.removeAll { it.fileId == item.fileId }
        if (isSelected) viewModel.selectedFiles.add(item.copy(isSelected = true))
        viewModel.mSelectedItems = viewModel.selectedFiles.size
        showButtons()
    }

    private fun showButtons() {
        binding?.clButtons?.let { if (viewModel.selectedFiles.isEmpty()) it.hide() else it.visible() }
    }

    private fun download() {
        if (viewModel.selectedFiles.isEmpty()) return
        FirebaseEventsHelper.postAnalytic(Constants.download_started)
        findNavController().navigate(R.id.to_downloadFragment, DownloadFragmentArgs(true).toBundle())
    }

    private fun delete() {
        // Files without an id are skipped; if none remain, nothing is sent.
        val ids = viewModel.selectedFiles.mapNotNull { it.fileId }
        if (ids.isEmpty()) return
        showDeleteProgress()
        // Reset before the request so that onDeleted handles this result once.
        viewModel.areFilesDeleted = false
        viewModel.deleteFiles(ids)
    }

    private fun showDeleteProgress() {
        val context = context ?: return
        val progress = DeleteProgressLayoutBinding.inflate(LayoutInflater.from(context))
        deleteProgress = progress
        deleteDialog = DialogUtils.deleteProgressDialog(
            context, progress.root, progress.tvDeletedSuccessfully, progress.btnDone, getString(R.string.deleting)
        )
    }

    private fun onDeleted(deleted: Boolean) {
        // Handles each result once, even though LiveData redelivers its last value to a newly
        // created view; delete() resets the flag before each request.
        if (viewModel.areFilesDeleted) return
        viewModel.areFilesDeleted = true
        val progress = deleteProgress
        progress?.lavProgress?.pauseAnimation()
        progress?.btnDone?.visible()
        progress?.tvDeletedSuccessfully?.text =
            getString(if (deleted) R.string.deleted_successfully else R.string.some_error_occurred)
        // On failure the selection stays as it is. On success it is cleared, the buttons hide and
        // the list reloads without the deleted files.
        if (deleted) {
            viewModel.selectedFiles.clear()
            viewModel.mSelectedItems = 0
            showButtons()
            adapter?.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed so the dialog does not outlive the view; every view reference is dropped so
        // the old view can be collected.
        deleteDialog?.dismiss()
        deleteDialog = null
        deleteProgress = null
        adapter = null
        binding = null
    }
}
