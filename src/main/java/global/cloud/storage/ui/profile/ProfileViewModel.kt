/*
 * Uploads a new profile name and an optional picture through ProfileService, and after a
 * successful answer copies the result into the local database. updateProfile runs entirely in
 * viewModelScope. It reads the picked image bytes on the IO dispatcher, wraps them as a multipart
 * part, calls the service, and only then touches the profile and profile-picture tables. One byte
 * array feeds both the upload and the cached bitmap, so the picture is read from the content
 * resolver only once per call.
 */
package global.cloud.storage.ui.profile

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import global.cloud.storage.db.AppDatabase
import global.cloud.storage.db.ProfilePicDto
import global.cloud.storage.network.profile.ProfileService
import global.cloud.storage.utils.BitmapConverter
import global.cloud.storage.utils.FileUtils
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val fileUtils: FileUtils,
    val retrofitBuilder: Retrofit,
    val database: AppDatabase,
    val app: Application
) : ViewModel() {
    /**
     * Built once per view model from the injected Retrofit instance and reused by every update.
     */
    private val profileService = retrofitBuilder.create(ProfileService::class.java)

    /**
     * Sends the name and, when one was picked, the picture. When the server takes them, the stored
     * profile is replaced and the picture becomes the cached profile picture. [done] tells whether
     * the server took the change.
     */
    fun updateProfile(name: String, picture: Uri?, done: (Boolean) -> Unit) {
        viewModelScope.launch {
            val bytes = picture?.let { uri ->
                withContext(Dispatchers.IO) {
                    // openInputStream can return null. Then bytes stays null and the request goes
                    // out with no picture part, just as when no Uri was given.
                    app.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                }
            }
            val part = bytes?.let {
                MultipartBody.Part.createFormData(
                    "picture", "profile.jpg", it.toRequestBody("image/jpeg".toMediaType())
                )
            }
            // Cancellation is rethrown so that leaving the screen stops the coroutine instead of
            // reporting a failure. Any other exception, such as a network error, reports false and
            // skips every database write.
            val response = try {
                profileService.updateProfile(name.toRequestBody("text/plain".toMediaType()), part)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                done(false)
                return@launch
            }
            val body = response.body()
            // Only a non-2xx status or an explicit success=false fails. For example, status 200
            // with a null body gives null != false, which is true, so the change counts as saved.
            val saved = response.isSuccessful && body?.success != false
            if (saved) {
                body?.response?.let {
                    // The old profile is removed before the new one is inserted. When the response
                    // carries no profile object, the stored one is left untouched.
                    database.profilesDao.deleteProfile()
                    database.profilesDao.insertProfile(it)
                }
                bytes?.let {
                    // The cached picture comes from the local bytes, re-encoded through
                    // BitmapConverter, and not from anything the server returns.
                    val encoded = BitmapConverter().fromBitmap(BitmapFactory.decodeByteArray(it, 0, it.size))
                    database.profilePicDao.deletePic()
                    database.profilePicDao.insertPic(ProfilePicDto(url = encoded))
                }
            }
            // done runs once per call, either here or in the catch branch above, which returns
            // before reaching this line.
            done(saved)
        }
    }
}
