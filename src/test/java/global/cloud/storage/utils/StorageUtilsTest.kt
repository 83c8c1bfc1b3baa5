/*
 * Checks that formatSize steps through units by powers of 1024 and keeps five characters of the
 * number, and that used internal memory lies between zero and the total.
 */
package global.cloud.storage.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageUtilsTest {
    private val storage = StorageUtils()

    @Test
    fun formatSizeStepsUnitsAndCutsToFiveCharacters() {
        assertEquals("512.0 bytes", storage.formatSize(512))
        // 5000 / 1024 = 4.8828…, so the expected text keeps only 4.882.
        assertEquals("4.882 KB", storage.formatSize(5000))
        assertEquals("1.0 MB", storage.formatSize(1024L * 1024))
        assertEquals("2048. TB", storage.formatSize(2048L * 1024 * 1024 * 1024 * 1024))
    }

    @Test
    fun usedAndTotalSizesComeFromTheDataPartition() {
        val total = storage.getTotalInternalMemorySize()
        val used = storage.usedMemorySize()
        assert(used in 0..total)
    }
}
