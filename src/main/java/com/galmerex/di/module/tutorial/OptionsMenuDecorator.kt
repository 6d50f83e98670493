/*
 * Builds the activity's options menu from the menu view model's LiveData. The decorator registers
 * for prepare-menu callbacks at construction. Once refresh has run, it observes the data and
 * invalidates the options menu on each change, which makes the activity call onPrepareOptionsMenu
 * again to rebuild the menu.
 */
package com.galmerex.di.module.tutorial

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.galmerex.callback.Listener
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.dispatch.PrepareOptionsMenuListener
import com.galmerex.di.module.MenuData
import com.galmerex.di.module.MenuViewModel
import com.galmerex.extensions.getBestForLogo
import com.galmerex.extensions.loadIcon
import javax.inject.Inject
import javax.inject.Named

class OptionsMenuDecorator @Inject constructor(
    createOptionsMenuObservable: Listener<PrepareOptionsMenuListener>,
    private val activity: AppCompatActivity,
    @Named("menuResId") private val menuResId: Int,
    private val accessor: MenuViewModel.MenuDataSource
) : ScreenPresenter, BindingView, PrepareOptionsMenuListener {

    private val delegate = ViewHolder()

    init {
        createOptionsMenuObservable.accept(this)
    }

    // Implementation
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Until any data has been posted, the injected menuResId is used as the default.
        val data = accessor.menuData.value ?: MenuData(menuResId = menuResId)

        when {
            // A nonzero resource id takes priority over items; if the id is 0 and there are no
            // items, nothing is added.
            data.menuResId != 0 -> activity.menuInflater.inflate(data.menuResId, menu)

            data.menuItems.isNotEmpty() -> {
                data.menuItems.forEach { item ->
                    val title = activity.getString(item.titleResId)
                    menu.add(Menu.NONE, item.id, Menu.NONE, title).apply {
                        // Every added item always shows in the app bar with an icon loaded from
                        // its image URL. Its id is the value the reactor later reports on click.
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        loadIcon(activity, item.imageUrl?.getBestForLogo())
                    }
                }
            }
        }

        return false
    }

    // Presenter interface
    override fun refresh() {
        super.refresh()
        // Observing with the activity as lifecycle owner ties delivery to the activity's
        // lifecycle. Each refresh call registers a further observer.
        accessor.menuData.observe(activity, object : Observer<MenuData> {
            override fun onChanged(t: MenuData?) {
                activity.invalidateOptionsMenu()
            }
        })
    }

    // BindingView interface
    override fun setView(view: View) {
        delegate.setView(view)
    }

    override fun getView(): View? = delegate.getView()
}
