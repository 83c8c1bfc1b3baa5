/*
 * Pairs a folder name with a list of paths; both start empty.
 */
package global.cloud.storage.models

data class FolderData(var folder: String = "", var paths: List<String> = emptyList())
