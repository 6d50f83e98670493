/*
 * Declares the contract of a menu view model as four separate roles: reading menu data, reporting
 * item clicks, holding an index subscription and pushing updates. Each role is exposed through its
 * own abstract accessor, which the DI module hands out as a separate injectable type.
 */
package com.galmerex.di.module

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.menu.IndexSource
import com.galmerex.f.a.menu.ItemCallback

abstract class MenuViewModel : ScreenViewModel() {

    // Data source
    interface MenuDataSource {

        val menuData: LiveData<MenuData>
    }

    // Events
    interface MenuEvents {

        fun onMenuItemClick(@IdRes id: Int)
    }

    // Callbacks
    interface MenuCallbackHolder : IndexSource

    // Model updater
    interface MenuUpdater : ItemCallback

    // Accessors
    abstract val menuDataSource: MenuDataSource

    abstract val menuEvents: MenuEvents

    abstract val menuUpdater: MenuUpdater

    abstract val menuCallbacks: MenuCallbackHolder
}
