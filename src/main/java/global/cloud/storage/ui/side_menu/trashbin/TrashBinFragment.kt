/*
 * Pages the server's trash into a three-column grid and routes selection and actions through
 * TrashBinViewModel. Taps arrive via onItemClicked, which marks the item and records its id in the
 * view model's selectedFiles. showButtons() shows the restore and delete bar while that set is
 * non-empty. Restore, delete and empty-trash run through startAction(), and their outcome returns
 * through actionResult, which refreshes the pages on success.
 */
package global.cloud.storage.ui.side_menu.trashbin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.FragmentTrashBinBinding
import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.network.trash_bin.FetchBinResponse
import global.cloud.storage.ui.side_menu.trashbin.data.TrashBinAdapter
import global.cloud.storage.ui.side_menu.trashbin.data.TrashBinItemCallback
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.setSafeOnClickListener
import global.cloud.storage.utils.extensions.visible
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The trash bin: what the server's trash holds, page by page; selected files can be restored or
 * deleted for good, and the whole trash emptied.
 */
@AndroidEntryPoint
class TrashBinFragment : Hilt_TrashBinFragment(), TrashBinItemCallback {
    private val viewModel: TrashBinViewModel by viewModels()
    private var binding: FragmentTrashBinBinding? = null
    /**
     * Kept so the cancel button and the action observer can reach the pager; cleared with the
     * view.
     */
    private var adapter: TrashBinAdapter? = null

    @Inject
    lateinit var prefsUtils: PreferencesDataStoreManager
    @Inject
    lateinit var repository: RemoteRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTrashBinBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.TRASH_FRAGMENT_CREATED_EVENT)
        val b = binding ?: return
        b.toolbar.tvTitle.text = getString(R.string.trash_bin)
        b.toolbar.ivBack.setSafeOnClickListener { findNavController().popBackStack() }
        // The toolbar's done text serves as the empty-trash action here.
        b.toolbar.txtDone.text = getString(R.string.clear_trash)
        b.toolbar.txtDone.visible()
        b.toolbar.txtDone.setSafeOnClickListener {
            FirebaseEventsHelper.postAnalytic(Constants.TRASH_DELETE_ALL_CLICKED_EVENT)
            activity?.let { DialogUtils.attentionDetailDialog(it) { startAction { viewModel.emptyTrash() } } }
        }
        b.btnRestore.setSafeOnClickListener {
            FirebaseEventsHelper.postAnalytic(Constants.TRASH_RESTORE_CLICKED_EVENT)
            // Restoring needs no confirmation, unlike the two delete actions.
            startAction { viewModel.restoreSelected() }
        }
        b.btnDelete.setSafeOnClickListener {
            FirebaseEventsHelper.postAnalytic(Constants.TRASH_DELETE_CLICKED_EVENT)
            activity?.let { DialogUtils.attentionDetailDialog(it) { startAction { viewModel.deleteSelected() } } }
        }
        b.tvCancel.setSafeOnClickListener {
            viewModel.selectedFiles.clear()
            // Only items in already loaded pages are reset. Selection is cleared in the view model
            // and on the items so rows redraw unselected.
            adapter?.snapshot()?.items?.forEach { it.isSelected = false }
            adapter?.notifyDataSetChanged()
            showButtons()
        }

        val trashAdapter = TrashBinAdapter(this)
        adapter = trashAdapter
        b.rvTrashBin.layoutManager = GridLayoutManager(context, 3)
        b.rvTrashBin.adapter = trashAdapter
        // The refresh state alone drives the screen. Example: a finished refresh with zero items
        // shows the no-data text and hides the clear-trash action; an error shows the error text
        // instead.
        trashAdapter.addLoadStateListener { states ->
            val refresh = states.refresh
            binding?.pbWait?.let { if (refresh is LoadState.Loading) it.visible() else it.hide() }
            val empty = refresh is LoadState.NotLoading && trashAdapter.itemCount == 0
            val failed = refresh is LoadState.Error
            binding?.tvNoData?.text = if (failed) getString(R.string.some_error_occurred) else getString(R.string.no_data_found)
            listOfNotNull(binding?.ivNoData, binding?.tvNoData).forEach { if (empty || failed) it.visible() else it.hide() }
            binding?.toolbar?.txtDone?.let { if (empty || failed) it.hide() else it.visible() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submit when new PagingData arrives.
            viewModel.files.collectLatest { trashAdapter.submitData(it) }
        }
        viewModel.actionResult.observe(viewLifecycleOwner) { success ->
            if (success == null) return@observe
            binding?.pbWait?.hide()
            if (success) {
                showButtons()
                adapter?.refresh()
            } else {
                Toast.makeText(context, R.string.some_error_occurred, Toast.LENGTH_SHORT).show()
            }
        }
        showButtons()
    }

    /**
     * The spinner stays up until actionResult or a later refresh load state hides it.
     */
    private fun startAction(action: () -> Unit) {
        binding?.pbWait?.visible()
        action()
    }

    /**
     * The flag is stored on the item so rebinding shows it. An item with a null fileId is marked
     * but is not added to the view model's selection.
     */
    override fun onItemClicked(item: FetchBinResponse.Response.File, position: Int, isSelected: Boolean) {
        item.isSelected = isSelected
        item.fileId?.let { viewModel.select(it, isSelected) }
        adapter?.notifyItemChanged(position)
        showButtons()
    }

    private fun showButtons() {
        binding?.clButtons?.let { if (viewModel.selectedFiles.isEmpty()) it.hide() else it.visible() }
    }

    /**
     * The load state listener reaches binding only through safe calls, so its updates after this
     * do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }
}
