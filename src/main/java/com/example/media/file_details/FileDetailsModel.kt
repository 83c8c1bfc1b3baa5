package com.example.media.file_details

/**
 * One picked item: a file, or an installed app (then packageName is set and path is its APK).
 * Size is in bytes, as text; date is in milliseconds.
 */
data class FileDetailsModel(
    val name: String,
    val size: String,
    val mimeType: String?,
    val extension: String?,
    val folderName: String?,
    val duration: String?,
    val uri: String?,
    val date: Long,
    val path: String,
    val packageName: String?
)
