/*
 * Reads filesystem statistics through StatFs for the data partition and external storage, and
 * formats byte counts as short text.
 */
package global.cloud.storage.utils

import android.os.Environment
import android.os.StatFs

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StorageUtils @Inject constructor() {

    fun getAvailableInternalMemorySize(): String {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // Bytes free to the app are available blocks times block size, formatted by formatSize.
        return formatSize(availableBlocks * blockSize)
    }

    // Number of used blocks on external storage
    fun getConsumedValue(): Int {
        // Returns a block count, not bytes; a path that StatFs rejects yields 0.
        return try {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            val totalBlocks = stat.blockCountLong
            val availableBlocks = stat.availableBlocksLong

            (totalBlocks - availableBlocks).toInt()

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            0
        }
    }

    fun getTotalInternalMemorySize(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        return totalBlocks * blockSize
    }

    fun usedMemorySize(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        val totalBlocks = stat.blockCountLong
        // Available blocks count only those open to apps, so the difference also includes any
        // blocks the system reserves.
        return (totalBlocks - availableBlocks) * blockSize
    }

    fun formatSize(size: Long): String {
        var value = size.toDouble()
        val spaceUnits = arrayOf(" bytes", " KB", " MB", " GB", " TB")

        var spaceLevel = 0
        // Divides by 1024 until the value drops below 1024 or reaches TB; anything larger stays in
        // TB.
        while (value >= 1024.0 && spaceLevel < spaceUnits.size - 1) {
            value /= 1024
            spaceLevel++
        }
        val formattedSize = StringBuilder(value.toString())
        if (formattedSize.length >= 5) {
            // Truncates to five characters rather than rounding: 1,000,000 bytes gives 976.5625,
            // cut to "976.5 KB"; 1536 gives "1.5 KB", and 0 gives "0.0 bytes".
            formattedSize.setLength(5)
        }
        formattedSize.append(spaceUnits[spaceLevel])
        return formattedSize.toString()
    }
}
