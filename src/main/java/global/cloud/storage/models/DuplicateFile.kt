/*
 * Wraps one FileDetails so a Duplicate group can list it.
 */
package global.cloud.storage.models

import global.cloud.storage.ui.side_menu.space_analyzer.large_file.data.FileDetails

data class DuplicateFile(val file: FileDetails)
