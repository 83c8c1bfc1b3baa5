/*
 * Holds the upload selection in one app-wide instance; because it is a set, a repeated entry is
 * stored once.
 */
package global.cloud.storage.domain

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands the chosen files from the upload screen to UploadFilesWorker: packed
 * "path$-&-&-$mime$-&-&-$type$-&-&-$size" entries and their byte total.
 */
@Singleton
class UploadRepository @Inject constructor() {
    var dataToUpload: HashSet<String> = HashSet()
    var size: Long = 0

    /**
     * Replaces the set rather than emptying it, so a reference taken earlier keeps the old
     * entries.
     */
    fun clearData() {
        dataToUpload = HashSet()
        size = 0
    }
}
