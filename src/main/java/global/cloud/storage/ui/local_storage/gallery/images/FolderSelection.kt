package global.cloud.storage.ui.local_storage.gallery.images

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import global.cloud.storage.R
import global.cloud.storage.models.FolderData
import global.cloud.storage.ui.dashboard.UploadViewModel
import global.cloud.storage.utils.PermissionUtils
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.formatSizeToReadable
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The folder list and folder content of one media tab (images, videos, audios or docs): loads the
 * folders through UploadViewModel's MediaStore look-ups, and keeps the tab's selected folders,
 * files and sizes in UploadViewModel, where the upload reads them.
 */
class FolderSelection(
    private val fragment: Fragment,
    private val mediaType: String,
    private val uploadViewModel: UploadViewModel,
    private val dataViewModel: DataViewModel,
    private val permissionUtils: PermissionUtils,
    private val rvFolders: RecyclerView,
    private val rvFiles: RecyclerView,
    private val tvFolderName: TextView,
    private val ivBack: View,
    private val pbWait: View,
    private val noData: List<View>,
    private val selectAll: CompoundButton?,
    private val selectedSpace: TextView?,
    private val permissionView: View,
    private val allowButton: View
) {
    private var foldersAdapter: FoldersAdapter? = null
    private var mediaAdapter: MediaAdapter? = null
    private val asList = mediaType == Constants.TYPE_AUDIOS || mediaType == Constants.TYPE_DOCS

    private val folders: ArrayList<FolderData>
        get() = when (mediaType) {
            Constants.TYPE_IMAGES -> uploadViewModel.imageDirectories
            Constants.TYPE_VIDEOS -> uploadViewModel.videoDirectories
            Constants.TYPE_AUDIOS -> uploadViewModel.audioDirectories
            else -> uploadViewModel.docFolders
        }

    private val selectedFolders: ArrayList<FolderData>
        get() = when (mediaType) {
            Constants.TYPE_IMAGES -> uploadViewModel.selectedImageDirectories
            Constants.TYPE_VIDEOS -> uploadViewModel.selectedVideoDirectories
            Constants.TYPE_AUDIOS -> uploadViewModel.selectedAudiosDirectories
            else -> uploadViewModel.selectedDocDirectories
        }

    private val selectedFiles: HashSet<String>
        get() = when (mediaType) {
            Constants.TYPE_IMAGES -> uploadViewModel.selectedImageFiles
            Constants.TYPE_VIDEOS -> uploadViewModel.selectedVideoFiles
            Constants.TYPE_AUDIOS -> uploadViewModel.selectedAudiosFiles
            else -> uploadViewModel.selectedDocFiles
        }

    private val sizes: HashSet<Pair<String, Long>>
        get() = when (mediaType) {
            Constants.TYPE_IMAGES -> uploadViewModel.imagesFileSize
            Constants.TYPE_VIDEOS -> uploadViewModel.videosFileSize
            Constants.TYPE_AUDIOS -> uploadViewModel.audioFileSize
            else -> uploadViewModel.documentsFileSize
        }

    fun start() {
        val owner = fragment.viewLifecycleOwner
        val liveList = when (mediaType) {
            Constants.TYPE_IMAGES -> uploadViewModel.imagesList
            Constants.TYPE_VIDEOS -> uploadViewModel.videosList
            Constants.TYPE_AUDIOS -> uploadViewModel.audiosList
            else -> uploadViewModel.docsList
        }
        rvFolders.layoutManager =
            if (asList) LinearLayoutManager(fragment.context) else GridLayoutManager(fragment.context, 3)
        // The folder list shows first; a folder's files open on a tap.
        listOf(rvFiles, tvFolderName, ivBack).forEach { it.hide() }
        liveList.observe(owner) { list ->
            pbWait.hide()
            showFolders(list)
        }
        uploadViewModel.dataListsCleared.observe(owner) { cleared ->
            if (cleared.any { it }) refresh()
        }
        ivBack.setOnClickListener { closeFolder() }
        selectAll?.setOnClickListener { selectAll(selectAll.isChecked) }
        allowButton.setOnClickListener { requestPermission() }
        dataViewModel.selectionChanged.observe(owner) { showSelectedSpace() }
        showSelectedSpace()
        checkAndLoad()
    }

    /** Called on start and on resume: loads once storage access is granted. */
    fun checkAndLoad() {
        permissionUtils.checkStoragePermissions { allowed ->
            if (allowed) {
                permissionView.hide()
                if (foldersAdapter == null) load()
            } else {
                pbWait.hide()
                permissionView.visible()
            }
        }
    }

    private fun load() {
        pbWait.visible()
        val context = fragment.context?.applicationContext
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            when (mediaType) {
                Constants.TYPE_IMAGES -> uploadViewModel.photosLookUp(context)
                Constants.TYPE_VIDEOS -> uploadViewModel.videosLookUp(context)
                Constants.TYPE_AUDIOS -> uploadViewModel.audiosLookUp(context)
                else -> uploadViewModel.docsLookUp(context)
            }
        }
    }

    private fun requestPermission() {
        val activity = fragment.activity ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fragment.startActivity(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:${activity.packageName}"))
            )
        } else {
            fragment.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
        }
    }

    private fun showFolders(list: List<FolderData>) {
        val context = fragment.context ?: return
        noData.forEach { if (list.isEmpty()) it.visible() else it.hide() }
        foldersAdapter?.submitList(list) ?: FoldersAdapter(
            mediaType, list, selectedFolders, context,
            onFolderSelected = { toggleFolder(it) },
            onClick = { openFolder(it) }
        ).also {
            foldersAdapter = it
            rvFolders.adapter = it
        }
        dataViewModel.openFolders[mediaType]?.let { open ->
            list.firstOrNull { it.folder == open.folder }?.let { openFolder(it) } ?: closeFolder()
        }
    }

    private fun openFolder(folder: FolderData) {
        val context = fragment.context ?: return
        dataViewModel.openFolders[mediaType] = folder
        tvFolderName.text = folder.folder
        mediaAdapter = MediaAdapter(mediaType, folder, selectedFolders, selectedFiles, context) { (data, file, _) ->
            toggleFile(data, file.first, file.second)
        }
        val span = if (asList) 1 else 3
        rvFiles.layoutManager = GridLayoutManager(context, span).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (mediaAdapter?.getItemViewType(position) == MediaAdapter.TYPE_HEADER) span else 1
            }
        }
        rvFiles.adapter = mediaAdapter
        rvFolders.hide()
        rvFiles.visible()
        tvFolderName.visible()
        ivBack.visible()
    }

    private fun closeFolder() {
        dataViewModel.openFolders.remove(mediaType)
        rvFiles.hide()
        tvFolderName.hide()
        ivBack.hide()
        rvFolders.visible()
        foldersAdapter?.update(selectedFolders)
    }

    fun toggleFolder(folder: FolderData) {
        if (selectedFolders.contains(folder)) {
            selectedFolders.remove(folder)
            sizes.removeAll { pair -> folder.paths.contains(pair.first) }
        } else {
            selectedFolders.add(folder)
            // The whole folder now stands for its files.
            selectedFiles.removeAll(folder.paths.toSet())
            folder.paths.forEach { sizes.add(Pair(it, sizeOf(it))) }
        }
        changed()
    }

    fun toggleFile(folder: FolderData, path: String, size: Long) {
        when {
            selectedFolders.contains(folder) -> {
                // Unchecking one file of a selected folder keeps the folder's other files.
                selectedFolders.remove(folder)
                folder.paths.filter { it != path }.forEach { selectedFiles.add(it) }
                sizes.remove(Pair(path, size))
            }
            selectedFiles.contains(path) -> {
                selectedFiles.remove(path)
                sizes.remove(Pair(path, size))
            }
            else -> {
                selectedFiles.add(path)
                sizes.add(Pair(path, size))
            }
        }
        changed()
    }

    fun selectAll(select: Boolean) {
        folders.forEach { folder ->
            if (select != selectedFolders.contains(folder)) toggleFolder(folder)
        }
        if (!select) {
            selectedFiles.clear()
            sizes.clear()
        }
        changed()
    }

    private fun changed() {
        selectAll?.isChecked = folders.isNotEmpty() && selectedFolders.containsAll(folders)
        foldersAdapter?.update(selectedFolders)
        mediaAdapter?.update(selectedFolders, selectedFiles)
        dataViewModel.notifySelectionChanged()
    }

    /** Re-reads the selection after UploadViewModel.resetValues replaced it. */
    fun refresh() {
        selectAll?.isChecked = false
        foldersAdapter?.update(selectedFolders)
        mediaAdapter?.update(selectedFolders, selectedFiles)
    }

    private fun showSelectedSpace() {
        val context = fragment.context ?: return
        selectedSpace?.text = "${context.getString(R.string.selected_space)} ${uploadViewModel.findSelectedSize().formatSizeToReadable()}"
    }

    private fun sizeOf(path: String): Long =
        path.split(Constants.CUSTOM_DELIMITER).getOrNull(3)?.toLongOrNull() ?: 0L
}
