/*
 * The duplicate finder screen: DuplicateFinderViewModel runs the search and holds the groups,
 * while this fragment shows them as a two-level list and deletes the checked files. Each
 * duplicateImages update replaces the local groups snapshot and refreshes the outer adapter. The
 * done, hideDelete and areAllSelected flows drive the search animation, the delete button and the
 * select-all box. Taps on rows and on select-all only change state in the view model; the screen
 * redraws when the view model publishes again.
 */
package global.cloud.storage.ui.side_menu.space_analyzer.duplicate_finder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.DuplicateDeleteProgressLayoutBinding
import global.cloud.storage.databinding.FragmentDuplicateFinderBinding
import global.cloud.storage.databinding.ItemChildBinding
import global.cloud.storage.databinding.ItemParentBinding
import global.cloud.storage.models.Duplicate
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.enums.Enums
import global.cloud.storage.utils.extensions.formatSizeToReadable
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.visible
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Groups of files with the same content (images, videos, audio); every copy but the first starts
 * checked, and the checked copies can be deleted from disk.
 */
@AndroidEntryPoint
class DuplicateFinderFragment : Hilt_DuplicateFinderFragment() {
    private val viewModel: DuplicateFinderViewModel by viewModels()
    private var binding: FragmentDuplicateFinderBinding? = null
    /**
     * Both adapters read this snapshot, and inner adapters index into it by group position, so it
     * is replaced only together with a full adapter refresh.
     */
    private var groups: List<Duplicate> = emptyList()
    /**
     * Kept so that onDestroyView can dismiss a progress dialog still showing when the view goes.
     */
    private var progressDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDuplicateFinderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.DUPLICATE_FINDER_CREATED)
        val b = binding ?: return
        b.toolbar.tvTitle.text = getString(R.string.duplicate_data)
        b.toolbar.ivBack.setSafeOnClickListener { findNavController().popBackStack() }
        b.rvImagesParent.layoutManager = LinearLayoutManager(context)
        b.rvImagesParent.adapter = GroupsAdapter()
        b.btnCancelSearch.setSafeOnClickListener { findNavController().popBackStack() }
        // The box's checked state is set afterwards from areAllSelected, not from this click.
        b.cbSelectAll.setOnClickListener { viewModel.toggleAllItemsChecked() }
        b.btnDelete.setSafeOnClickListener {
            FirebaseEventsHelper.postAnalytic(Constants.DUPLICATE_DELETE_CLICKED)
            // Deletion starts only after the user confirms the attention dialog.
            activity?.let { DialogUtils.attentionDetailDialog(it) { deleteChecked() } }
        }
        viewModel.duplicateImages.observe(viewLifecycleOwner) { list ->
            groups = list
            // A full refresh rebinds every group, and each bind creates a fresh FilesAdapter, so
            // the check marks in the rows are redrawn too.
            binding?.rvImagesParent?.adapter?.notifyDataSetChanged()
            showEmpty()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Waiting means a search is running. Any other state hides the animation and lets the
            // empty view appear.
            viewModel.done.collect { state ->
                val searching = state == Enums.State.Waiting.value
                binding?.lyAnim?.let { if (searching) it.visible() else it.hide() }
                showEmpty()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only an explicit false shows the button; both true and null hide it.
            viewModel.hideDelete.collect { hide ->
                binding?.btnDelete?.let { if (hide != false) it.hide() else it.visible() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A null value counts as not all selected.
            viewModel.areAllSelected.collect { binding?.cbSelectAll?.isChecked = it == true }
        }
        // The search starts only while areImagesSearched is null. The view model outlives view
        // recreation, so coming back to a searched screen reuses its results. Passing
        // applicationContext keeps the fragment's context out of the view model.
        if (viewModel.areImagesSearched == null) {
            context?.applicationContext?.let { viewModel.fetchData(it) }
        }
    }

    private fun showEmpty() {
        val b = binding ?: return
        val searching = viewModel.done.value == Enums.State.Waiting.value
        // The empty state shows only when no search is running and there are no groups. For
        // example, empty groups in the Waiting state keep it hidden behind the animation.
        listOf(b.ivNoData, b.tvNoData).forEach { if (!searching && groups.isEmpty()) it.visible() else it.hide() }
        // Adds up the sizes of the checked files across all groups. For example, checked copies of
        // 3 MB and 1 MB show 4 MB in total.
        val checked = groups.flatMap { it.duplicateFiles }.filter { it.file.isChecked }.sumOf { it.file.size }
        b.tvSelectedSpace.text = "${getString(R.string.selected_space)} ${checked.formatSizeToReadable()}"
    }

    private fun deleteChecked() {
        val context = context ?: return
        val progress = DuplicateDeleteProgressLayoutBinding.inflate(LayoutInflater.from(context))
        progressDialog = DialogUtils.deleteProgressDialog(
            context, progress.root, progress.tvDeletedSuccessfully, progress.btnDone, getString(R.string.deleting_duplicate_files)
        )
        // The checked files are collected once, when the confirmation is accepted and before any
        // file is removed.
        val checked = viewModel.getSelectedFileDetails(viewModel.duplicateImages)
        viewLifecycleOwner.lifecycleScope.launch {
            // Files are deleted on the IO dispatcher, and removeFileFromDuplicates then runs back
            // on the main thread. Only files for which File.delete() returned true are removed
            // from their groups, so a file that could not be deleted stays listed.
            withContext(Dispatchers.IO) {
                checked.filter { File(it.path).delete() }
            }.forEach { viewModel.removeFileFromDuplicates(it) }
            // The dialog stays open and switches to the success text and the Done button.
            progress.lavProgress.pauseAnimation()
            progress.tvDeletedSuccessfully.text = getString(R.string.deleted_successfully)
            progress.btnDone.visible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the dialog from outliving its view; a deletion still running is cancelled along
        // with the view's lifecycle scope.
        progressDialog?.dismiss()
        progressDialog = null
        binding = null
    }

    /**
     * The outer list has one row per group, and each row holds its own nested list of files.
     */
    private inner class GroupsAdapter : RecyclerView.Adapter<GroupsAdapter.Holder>() {
        inner class Holder(val group: ItemParentBinding) : RecyclerView.ViewHolder(group.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                /**
                 * The nested layout manager is set once per holder, while its adapter is replaced
                 * on every bind.
                 */
                group.rvChild.layoutManager = LinearLayoutManager(parent.context)
            }

        override fun getItemCount() = groups.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Groups are numbered from one on screen, so position 0 shows group number 1.
            holder.group.txtGroupNo.text = "${getString(R.string.group_no)} ${position + 1}"
            holder.group.rvChild.adapter = FilesAdapter(position)
        }
    }

    /**
     * Holds only a group index, not a list, so it always reads the current groups snapshot.
     */
    private inner class FilesAdapter(private val groupPosition: Int) : RecyclerView.Adapter<FilesAdapter.Holder>() {
        inner class Holder(val row: ItemChildBinding) : RecyclerView.ViewHolder(row.root)

        /**
         * An index past the end of groups gives an empty list instead of throwing.
         */
        private val files get() = groups.getOrNull(groupPosition)?.duplicateFiles.orEmpty()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = files.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val file = files[position].file
            with(holder.row) {
                txtName.text = file.name
                txtPath.text = file.path
                txtSize.text = file.size.formatSizeToReadable()
                // Every row shows the same generic icon, not a preview of the file.
                imgPhotoThumbnail.setImageResource(R.drawable.ic_duplicate_items)
                imgCheck.setImageResource(if (file.isChecked) R.drawable.ic_selected_file else R.drawable.ic_unselected_file)
                root.setSafeOnClickListener {
                    FirebaseEventsHelper.postAnalytic(Constants.DUPLICATE_DATA_CLICKED)
                    // bindingAdapterPosition is read at click time, so the toggled row is the one
                    // shown now. The check mark changes only when the view model publishes the
                    // updated list.
                    viewModel.toggleChildItemChecked(groupPosition, holder.bindingAdapterPosition)
                }
            }
        }
    }
}
