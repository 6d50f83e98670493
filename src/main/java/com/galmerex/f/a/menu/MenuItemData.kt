/*
 * Holds one menu entry: an id, a string-resource title and an optional image.
 */
package com.galmerex.f.a.menu

import androidx.annotation.StringRes
import com.galmerex.data.model.ImageUrl

data class MenuItemData(val id: Int, @StringRes val titleResId: Int, val imageUrl: ImageUrl?)
