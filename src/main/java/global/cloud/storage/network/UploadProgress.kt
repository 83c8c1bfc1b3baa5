/*
 * Progress of a batch upload: the current file's name, the overall percent and the file's number.
 */
package global.cloud.storage.network

data class UploadProgress(val fileName: String, val totalPercent: Int, val fileNumber: Int)
