/*
 * Holds the menu state for one screen and splits it into four role objects that share it. The
 * updater posts new MenuData into the data source's LiveData, and observers read it from there. A
 * click event is forwarded to whichever index listener was last subscribed through the callback
 * holder.
 */
package com.galmerex.di.module

import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import com.galmerex.f.a.menu.IndexListener
import com.galmerex.f.a.menu.MenuItemData

class DefaultMenuViewModel : MenuViewModel() {

    private val events: MenuEventsImpl = MenuEventsImpl()

    private val dataSource: MenuDataImpl = MenuDataImpl()

    private val callbacks: MenuCallbackImpl = MenuCallbackImpl()

    private val updater: MenuUpdaterImpl = MenuUpdaterImpl()

    // Interface
    override val menuDataSource: MenuDataImpl
        get() = dataSource

    override val menuEvents: MenuEventsImpl
        get() = events

    override val menuUpdater: MenuUpdaterImpl
        get() = updater

    override val menuCallbacks: MenuCallbackImpl
        get() = callbacks

    // Implementation
    inner class MenuEventsImpl : MenuEvents {
        override fun onMenuItemClick(@IdRes id: Int) {
            // The safe call means a click that arrives before subscribe, or after a null
            // subscription, does nothing.
            menuCallbacks.callback?.onIndex(id)
        }
    }

    inner class MenuDataImpl : MenuDataSource {
        override val menuData: MutableLiveData<MenuData> = MutableLiveData<MenuData>()
    }

    inner class MenuCallbackImpl : MenuCallbackHolder {
        private var _callback: IndexListener? = null

        val callback: IndexListener?
            get() = _callback

        override fun subscribe(listener: IndexListener?) {
            _callback = listener
        }
    }

    inner class MenuUpdaterImpl : MenuUpdater {
        override fun onItems(menuItems: List<MenuItemData>) {
            // postValue may be called off the main thread; if several posts arrive before
            // dispatch, observers see only the latest one.
            menuDataSource.menuData.postValue(MenuData(menuItems = menuItems))
        }

        override fun onIndex(index: Int) {
            // Each post builds a fresh MenuData, so posting an index clears the items and posting
            // items resets menuResId to 0. The last call alone decides the menu.
            menuDataSource.menuData.postValue(MenuData(menuResId = index))
        }
    }
}
