/*
 * Compresses a bitmap to JPEG in memory, then streams those bytes through CloudEncrypts, with the
 * key pair currently in CloudSingleton, into a file under the app's external files directory.
 */
package global.cloud.storage.utils.thumbnail

import android.content.Context
import android.graphics.Bitmap

import global.cloud.storage.utils.CloudEncrypts
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.singleton.CloudSingleton

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes the thumbnail as JPEG, encrypted with the current key, to
 * "<external files>/Cloud Storage/thumbnail/thumbnail_<fileName>"; null when that fails.
 */
fun Context.extractAndEncryptDrawableThumbnail(thumbnail: Bitmap, fileName: String?): File? {
    val dir = File(getExternalFilesDir(null), "Cloud Storage" + File.separator + Constants.THUMBNAIL)
    // If the directory cannot be made, the FileOutputStream below throws FileNotFoundException,
    // which is an IOException, so the call returns null.
    if (!dir.exists()) dir.mkdirs()
    val bytes = ByteArrayOutputStream()
    thumbnail.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
    // A string template prints a null fileName as "null", which gives thumbnail_null.
    val file = File(dir, "thumbnail_$fileName")
    return try {
        CloudEncrypts.encryptToFile(
            CloudSingleton.CURRENT_IV_KEY,
            CloudSingleton.CURRENT_SPACE_KEY,
            ByteArrayInputStream(bytes.toByteArray()),
            FileOutputStream(file)
        )
        file
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
