package global.cloud.storage.ui.side_menu.space_analyzer.large_file.data

/**
 * A file on the device as the space analyzer lists it: the large-file list and the duplicate
 * groups. isChecked marks it for deletion.
 */
data class FileDetails(
    val name: String,
    val path: String,
    val size: Long,
    var isChecked: Boolean = false
)
