/*
 * Four phases of a transfer, running from Idle to Successful or Stopped.
 */
package global.cloud.storage.utils

enum class DownloadingState {
    Idle, Uploading, Successful, Stopped
}
