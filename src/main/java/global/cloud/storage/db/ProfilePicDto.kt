package global.cloud.storage.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import global.cloud.storage.utils.Constants

/** url holds the picture as Base64 (BitmapConverter), not a web address. */
@Entity(tableName = Constants.Database.PROFILE_PIC)
data class ProfilePicDto(
    @ColumnInfo(name = "bitmapBase64") val url: String?,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Int = 0
)
