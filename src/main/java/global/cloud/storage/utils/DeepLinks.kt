/*
 * Keeps three deep link URI strings together as compile-time constants.
 */
package global.cloud.storage.utils

object DeepLinks {

    const val DASHBOARD = "https://dashboard"
    const val IMAGE_GALLERY_CLOUD = "https://image-gallery-cloud"
    const val VIDEO_GALLERY_CLOUD = "https://video-gallery-cloud"
}
