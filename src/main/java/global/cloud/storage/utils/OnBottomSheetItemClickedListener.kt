/*
 * Callback set that a host implements to react to each of six item clicks.
 */
package global.cloud.storage.utils

interface OnBottomSheetItemClickedListener {
    fun onContactsClicked()
    fun onPhotosClicked()
    fun onAudiosClicked()
    fun onVideosClicked()
    fun onDocsClicked()
    fun onSubscriptionClicked()
}
