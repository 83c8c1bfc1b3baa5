/*
 * @DrawableRes lets lint check that iconRes is a drawable id; a tab starts unselected.
 */
package global.cloud.storage.models

import androidx.annotation.DrawableRes

data class TabItem(@DrawableRes val iconRes: Int, val isSelected: Boolean = false)
