/*
 * A test ContentProvider that answers MediaStore queries once registered under its authority. It
 * serves the rows tests store per media kind, ignoring selection, arguments and sort order.
 */
package global.cloud.storage.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * The device's media index for tests: answers MediaStore queries with the rows a test put in
 * [rows] for the media kind ("images", "video", "audio", "file") of the queried URI, in the
 * columns the query asks for.
 */
class FakeMediaStore : ContentProvider() {
    companion object {
        /**
         * Static, so rows outlive a single test and every provider instance sees them; tests clear
         * the map themselves.
         */
        val rows = HashMap<String, List<Map<String, Any?>>>()
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val columns = projection ?: emptyArray()
        val cursor = MatrixCursor(columns)
        // For the MediaStore external images URI the segments are external, images, media, so
        // index 1 is images. A kind with no rows gives an empty cursor.
        val kind = uri.pathSegments.getOrNull(1)
        // Each requested column is looked up in the row, and a column the row lacks comes back
        // null.
        rows[kind].orEmpty().forEach { row -> cursor.addRow(columns.map { row[it] }.toTypedArray()) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
