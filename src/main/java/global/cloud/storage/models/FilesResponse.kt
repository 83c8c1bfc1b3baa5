/*
 * Describes one stored file and round-trips it through JSON, so it can travel as a string, as it
 * does in the download list.
 */
package global.cloud.storage.models

import com.google.gson.Gson

/**
 * A stored file as the backend lists it. keyCreationDate is the Date of the key the file was
 * encrypted with; createdAt is the upload time; both are epoch milliseconds.
 */
data class FilesResponse(
    val name: String?,
    val fileId: String?,
    val originalFileExt: String?,
    val keyCreationDate: Long?,
    val originalUrl: String?,
    val thumbnailUrl: String?,
    val createdAt: Long?,
    var isSelected: Boolean = false,
    val fileType: String? = null,
    val size: Long? = null
) {
    /**
     * Gson writes isSelected as well, so the JSON also carries the selection state.
     */
    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): FilesResponse = Gson().fromJson(json, FilesResponse::class.java)
    }
}
