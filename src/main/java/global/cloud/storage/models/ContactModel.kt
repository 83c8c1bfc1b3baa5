/*
 * One contact in a selectable list; isSelected is its only mutable field.
 */
package global.cloud.storage.models

import android.net.Uri

data class ContactModel(
    val id: String,
    val name: String?,
    val mobileNumber: String?,
    val uri: Uri,
    var isSelected: Boolean = false
)
