/*
 * Shows the list held by LargeFileViewModel and forwards every action to it. Each largeFiles
 * emission is copied into files for FilesAdapter and recomputes the select-all box, the
 * selected-size label and the delete button. Row taps call toggle(), the box calls checkAll(), and
 * confirmed deletes open a progress dialog and call deleteChecked(), whose count comes back
 * through deleted.
 */
package global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.DeleteProgressLayoutBinding
import global.cloud.storage.databinding.FragmentLargeFileBinding
import global.cloud.storage.databinding.ItemChildBinding
import global.cloud.storage.ui.side_menu.space_analyzer.large_file.data.FileDetails
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.extensions.formatSizeToReadable
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.visible
import javax.inject.Inject

/**
 * The device's large files, largest first, with their sizes; checked files can be deleted.
 */
@AndroidEntryPoint
class LargeFileFragment : Hilt_LargeFileFragment() {
    private val viewModel: LargeFileViewModel by viewModels()
    private var binding: FragmentLargeFileBinding? = null
    /**
     * Replaced on every largeFiles emission. The adapter indexes it, so row positions match the
     * view model's list.
     */
    private var files: List<FileDetails> = emptyList()
    /**
     * Set by delete() and read by the deleted observer; null until a delete starts in this view.
     */
    private var progressDialog: Dialog? = null
    private var progress: DeleteProgressLayoutBinding? = null

    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLargeFileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.LARGE_FILES_FRAGMENT_CREATED)
        // The binding is null only after onDestroyView, so nothing is wired then.
        val b = binding ?: return
        b.toolbar.tvTitle.text = getString(R.string.large_files)
        b.toolbar.ivBack.setSafeOnClickListener { findNavController().popBackStack() }
        b.rvLargeFiles.layoutManager = LinearLayoutManager(context)
        b.rvLargeFiles.adapter = FilesAdapter()
        b.cbSelectAll.setOnClickListener { viewModel.checkAll(b.cbSelectAll.isChecked) }
        b.btnDelete.setSafeOnClickListener {
            // Files are removed from disk only after the user confirms the attention dialog.
            activity?.let { DialogUtils.attentionDetailDialog(it) { delete() } }
        }
        viewModel.largeFiles.observe(viewLifecycleOwner) { list ->
            files = list
            binding?.let {
                it.pbWait.hide()
                listOf(it.ivNoData, it.tvNoData).forEach { v -> if (list.isEmpty()) v.visible() else v.hide() }
                // all() is true for an empty list, so the isNotEmpty check keeps the box unchecked
                // when there is nothing to select.
                it.cbSelectAll.isChecked = list.isNotEmpty() && list.all { file -> file.isChecked }
                // Example: a checked 30 MB file and an unchecked 20 MB file give a label of the 30
                // MB sum through formatSizeToReadable, a visible delete button and an unchecked
                // select-all box.
                it.tvSelectedSpace.text = "${getString(R.string.selected_space)} ${list.filter { file -> file.isChecked }.sumOf { file -> file.size }.formatSizeToReadable()}"
                if (list.any { file -> file.isChecked }) it.btnDelete.visible() else it.btnDelete.hide()
                // Each emission replaces the whole list, so every row is rebound.
                it.rvLargeFiles.adapter?.notifyDataSetChanged()
            }
        }
        // deleted is set to null when deleteChecked starts, so only a finished delete's count gets
        // here. If the view was recreated, progress is null and the safe calls do nothing.
        viewModel.deleted.observe(viewLifecycleOwner) { count ->
            if (count == null) return@observe
            progress?.lavProgress?.pauseAnimation()
            progress?.tvDeletedSuccessfully?.text = getString(R.string.deleted_successfully)
            progress?.btnDone?.visible()
        }
        // A view rebuilt over the same view model reuses its list instead of scanning storage
        // again.
        if (viewModel.largeFiles.value == null) {
            b.pbWait.visible()
            viewModel.scan()
        }
    }

    /**
     * The dialog and its binding are set before deleteChecked() so the deleted observer finds them
     * when the count arrives.
     */
    private fun delete() {
        val context = context ?: return
        val p = DeleteProgressLayoutBinding.inflate(LayoutInflater.from(context))
        progress = p
        progressDialog = DialogUtils.deleteProgressDialog(
            context, p.root, p.tvDeletedSuccessfully, p.btnDone, getString(R.string.deleting)
        )
        viewModel.deleteChecked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving the view it belongs to.
        progressDialog?.dismiss()
        progressDialog = null
        progress = null
        binding = null
    }

    private inner class FilesAdapter : RecyclerView.Adapter<FilesAdapter.Holder>() {
        inner class Holder(val row: ItemChildBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = files.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val file = files[position]
            with(holder.row) {
                txtName.text = file.name
                txtPath.text = file.path
                txtSize.text = file.size.formatSizeToReadable()
                imgPhotoThumbnail.setImageResource(R.drawable.ic_large_files)
                imgCheck.setImageResource(if (file.isChecked) R.drawable.ic_selected_file else R.drawable.ic_unselected_file)
                root.setSafeOnClickListener {
                    FirebaseEventsHelper.postAnalytic(Constants.LARGE_FILE_CLICKED)
                    // The position is read at click time, not captured at bind. During a rebind it
                    // can be -1 (NO_POSITION), which toggle() matches to no row.
                    viewModel.toggle(holder.bindingAdapterPosition)
                }
            }
        }
    }
}
