/*
 * Carries the download screen's single navigation argument, shouldStartDownload, and converts it
 * to and from a Bundle or a SavedStateHandle. Both readers fall back to true when the key is
 * absent, which matches the constructor default.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances with the same flag compare equal.
 */
public data class DownloadFragmentArgs(
  public val shouldStartDownload: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key is always written, so a bundle built here goes back through fromBundle with its
    // stored value, including false.
    result.putBoolean("shouldStartDownload", this.shouldStartDownload)
    return result
  }

  /**
   * Uses the same key as toBundle, so fromSavedStateHandle reads back the same value.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shouldStartDownload", this.shouldStartDownload)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DownloadFragmentArgs {
      // Set before any value is read out of the bundle.
      bundle.setClassLoader(DownloadFragmentArgs::class.java.classLoader)
      val __shouldStartDownload : Boolean
      // A missing key falls back to true, the same default as the constructor. So navigating with
      // no arguments starts the download.
      if (bundle.containsKey("shouldStartDownload")) {
        // getBoolean runs only after containsKey succeeds, so its own default for a missing key is
        // never used.
        __shouldStartDownload = bundle.getBoolean("shouldStartDownload")
      } else {
        __shouldStartDownload = true
      }
      return DownloadFragmentArgs(__shouldStartDownload)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadFragmentArgs {
      // Declared nullable because the handle's typed get can return null; it reaches the
      // constructor as non-null only after the check below.
      val __shouldStartDownload : Boolean?
      if (savedStateHandle.contains("shouldStartDownload")) {
        // The handle can hold an explicit null under the key. Unlike a missing key, that is
        // rejected instead of defaulted.
        __shouldStartDownload = savedStateHandle["shouldStartDownload"]
        if (__shouldStartDownload == null) {
          throw IllegalArgumentException("Argument \"shouldStartDownload\" of type boolean does not support null values")
        }
      } else {
        __shouldStartDownload = true
      }
      return DownloadFragmentArgs(__shouldStartDownload)
    }
  }
}
