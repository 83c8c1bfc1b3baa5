/*
 * Rows of a media list: a date header with its item count, or one item with its size and position.
 */
package global.cloud.storage.models

sealed class MediaItem {
    data class DateHeader(val date: String, val count: Int) : MediaItem()

    /** path is the packed "path$-&-&-$mime$-&-&-$type$-&-&-$size..." entry. */
    data class MainItem(val path: String, val size: Long, val position: Int) : MediaItem()
}
