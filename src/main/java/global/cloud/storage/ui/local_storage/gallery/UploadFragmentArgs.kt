/*
 * Converts the upload screen's single boolean argument between a Bundle or SavedStateHandle and a
 * typed data class. toBundle and fromBundle round-trip through the same key, as do
 * toSavedStateHandle and fromSavedStateHandle. When the key is absent, both readers default to
 * true, matching the constructor default.
 */
package global.cloud.storage.ui.local_storage.gallery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class UploadFragmentArgs(
  public val shouldStartUpload: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("shouldStartUpload", this.shouldStartUpload)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shouldStartUpload", this.shouldStartUpload)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UploadFragmentArgs {
      bundle.setClassLoader(UploadFragmentArgs::class.java.classLoader)
      val __shouldStartUpload : Boolean
      // containsKey decides whether the key is absent, rather than getBoolean's false default. So
      // a missing key yields true, while a stored false stays false.
      if (bundle.containsKey("shouldStartUpload")) {
        __shouldStartUpload = bundle.getBoolean("shouldStartUpload")
      } else {
        __shouldStartUpload = true
      }
      return UploadFragmentArgs(__shouldStartUpload)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UploadFragmentArgs {
      val __shouldStartUpload : Boolean?
      if (savedStateHandle.contains("shouldStartUpload")) {
        // A key that is present but holds null is rejected rather than defaulted, because the
        // property is a non-null Boolean.
        __shouldStartUpload = savedStateHandle["shouldStartUpload"]
        if (__shouldStartUpload == null) {
          throw IllegalArgumentException("Argument \"shouldStartUpload\" of type boolean does not support null values")
        }
      } else {
        __shouldStartUpload = true
      }
      return UploadFragmentArgs(__shouldStartUpload)
    }
  }
}
