/*
 * The same four phases as DownloadingState, kept as a separate type.
 */
package global.cloud.storage.utils

enum class UploadingState {
    Idle, Uploading, Successful, Stopped
}
