/*
 * Queries MediaStore for images, videos or audio into FileDetails lists, then finds duplicates in
 * two passes. The first pass groups files by size; the second splits each group by an MD5 hash of
 * the bytes. Hashing reads whole files, so it runs only on same-size groups. For example, sizes
 * 100, 100 and 200 give one group holding the two 100-byte files. Those two become a Duplicate
 * only if their hashes match.
 */
package global.cloud.storage.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import dagger.hilt.android.qualifiers.ApplicationContext

import global.cloud.storage.models.Duplicate
import global.cloud.storage.models.DuplicateFile
import global.cloud.storage.ui.side_menu.space_analyzer.large_file.data.FileDetails

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest

import javax.inject.Inject
import javax.inject.Singleton

/** Lists the device's media and finds files with identical content. */
@Singleton
class FileUtils @Inject constructor(@ApplicationContext val context: Context) {

    fun fetchAllPhotos(context: Context): List<FileDetails> =
        fetchMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    fun fetchAllVideos(context: Context): List<FileDetails> =
        fetchMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

    fun fetchAllAudioFiles(context: Context): List<FileDetails> =
        fetchMedia(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)

    /** Files of equal size, the only ones that can be identical, grouped by that size. */
    fun fetchSimilarFiles(files: List<FileDetails>): List<List<FileDetails>> =
        files.groupBy { it.size }.values.filter { it.size > 1 }

    /** Splits each same-size group by content digest; groups of two or more are duplicates. */
    fun getDuplicateFiles(similarFiles: List<List<FileDetails>>): List<Duplicate> =
        similarFiles.flatMap { group ->
            group.groupBy { digest(it.path) }
                .filter { (hash, files) -> hash != null && files.size > 1 }
                .values
                .map { files -> Duplicate(ArrayList(files.map { DuplicateFile(it) })) }
        }

    @Suppress("DEPRECATION")
    private fun fetchMedia(context: Context, uri: Uri): List<FileDetails> {
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE
        )
        val files = ArrayList<FileDetails>()
        // query may return null, in which case the list stays empty; use closes the cursor even if
        // an exception is thrown.
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by index in projection order: 0 is the path, 1 the display name
                // and 2 the size.
                val path = cursor.getString(0) ?: continue
                // Rows are skipped when the path is missing or is not a regular file on disk.
                if (!File(path).isFile) continue
                // A null display name falls back to the last segment of the path.
                files.add(FileDetails(cursor.getString(1) ?: File(path).name, path, cursor.getLong(2)))
            }
        }
        return files
    }

    /**
     * Returns the lowercase hex MD5 of the whole file, or null when the file cannot be read.
     * getDuplicateFiles drops groups with a null hash, so unreadable files never count as
     * duplicates.
     */
    private fun digest(path: String): String? = try {
        val md = MessageDigest.getInstance("MD5")
        FileInputStream(path).use { input ->
            val buffer = ByteArray(Constants.READ_WRITE_BLOCK_BUFFER)
            var read: Int
            // Only the bytes actually read go into the digest, so a short final read adds no
            // leftover buffer bytes.
            while (input.read(buffer).also { read = it } != -1) md.update(buffer, 0, read)
        }
        md.digest().joinToString("") { "%02x".format(it) }
    } catch (e: IOException) {
        null
    }
}
