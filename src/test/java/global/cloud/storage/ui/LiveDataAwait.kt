/*
 * Polls a LiveData by running the main looper between short real sleeps.
 */
package global.cloud.storage.ui

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the LiveData holds a value that passes the check, so view-model work
 * posted from IO threads can be read in a test.
 */
fun <T> LiveData<T>.await(timeoutMs: Long = 5000, check: (T) -> Boolean = { true }): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // A null value, or one the check rejects, keeps polling until the deadline, then
        // AssertionError shows the last value.
        value?.let { if (check(it)) return it }
        Thread.sleep(10)
    }
    throw AssertionError("no value in time, last: $value")
}
