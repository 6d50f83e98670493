/*
 * Immutable menu state; a menuResId of 0 means no menu resource.
 */
package com.galmerex.di.module

import androidx.annotation.MenuRes
import com.galmerex.f.a.menu.MenuItemData

data class MenuData(
    @MenuRes val menuResId: Int = 0,
    val menuItems: List<MenuItemData> = listOf()
)
