/*
 * Converts bitmaps to and from Base64 text, passing null through in both directions.
 */
package global.cloud.storage.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.ByteArrayOutputStream

class BitmapConverter {
    fun fromBitmap(bitmap: Bitmap?): String? {
        if (bitmap == null) {
            return null
        }

        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the encoder ignores the quality value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val byteArray: ByteArray = outputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    fun toBitmap(encodedString: String?): Bitmap? {

        if (encodedString == null) {
            return null
        }
        val byteArray: ByteArray = Base64.decode(encodedString, Base64.DEFAULT)
        // Returns null if the decoded bytes are not an image that BitmapFactory can read.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
}
