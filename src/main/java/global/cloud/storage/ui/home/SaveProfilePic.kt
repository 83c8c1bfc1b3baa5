/*
 * Converts a loaded bitmap with BitmapConverter and inserts it as a ProfilePicDto row. A null
 * bitmap stores nothing.
 */
package global.cloud.storage.ui.home

import android.graphics.Bitmap
import global.cloud.storage.db.ProfilePicDto
import global.cloud.storage.utils.BitmapConverter

suspend fun saveProfilePic(
    fragment: HomeFragment,
    bitmap: Bitmap?
) {
    bitmap?.let {
        val dao = fragment.settingViewModel.database.profilePicDao
        val dto = ProfilePicDto(
            url = BitmapConverter().fromBitmap(it),
        )
        dao.insertPic(dto)
    }
}
