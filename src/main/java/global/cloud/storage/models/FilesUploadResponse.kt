/*
 * Returned after each upload; the used volume arrives as text, not as a number.
 */
package global.cloud.storage.models

/** {response:{totalUsedVolume}}, the volume as text such as "12.5GB". */
data class FilesUploadResponse(val response: Response?) {
    data class Response(val totalUsedVolume: String?)
}
