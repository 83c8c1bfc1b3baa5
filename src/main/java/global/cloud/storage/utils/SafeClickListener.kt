package global.cloud.storage.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops taps arriving within defaultInterval ms of the last accepted one.
 */
class SafeClickListener(
    private var defaultInterval: Int = 500,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // elapsedRealtime ignores wall-clock changes; with the default 500, taps at 1000 and 1300
        // ms let only the first through.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
