/*
 * Shows the team's name and share price in the new-order header by observing two LiveData values
 * from the order outputs and writing them into text views under the bound root. setView stores the
 * root in a ViewHolder, and refresh subscribes both observers to the injected lifecycle owner.
 * Each update finds its target through findCachedViewById, so an update that arrives with no view
 * bound, or with no matching view, changes nothing.
 */
package com.galmerex.feature.newOrder.activity.decorator

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.newOrder.activity.di.NewOrderViewModel
import com.galmerex.helpers.NumberFormatter
import javax.inject.Inject

class TeamHeaderDecorator @Inject constructor (
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: NewOrderViewModel.NewOrderOutputs,
        private val context: Context
) : ScreenPresenter, BindingView {

    private val viewHost = ViewHolder()

    private var viewCache: HashMap<Int, View?>? = null

    // MARK:- Lifecycle of ScreenPresenter

    override fun clear() = super.clear()

    override fun refresh() {

        super.refresh()

        // Main team info observation

        accessor.title.observe(
                lifecycleOwner,
                Observer { title ->
                    (findCachedViewById(ViewIds.teamNameTV) as TextView?)?.let {
                        // A null title clears the text; otherwise the title's resource id is
                        // formatted with its args spread as the format arguments.
                        it.text = title?.let { string -> context.getString(string.titleResId, *string.args) }
                    }
                }
        )

        accessor.price.observe(
                lifecycleOwner,
                Observer { price ->
                    (findCachedViewById(ViewIds.teamSharePriceTV) as TextView?)?.let {
                        it.text = NumberFormatter.formatPrice(price)
                    }
                }
        )
    }

    override fun attachView(view: View) = super.attachView(view)

    override fun onStart() {}

    // MARK:- Lifecycle of BindingView

    override fun setView(view: View) {
        viewHost.view = view
    }

    override fun getView() = viewHost.view

    // Looks up child views of the bound view and caches them by id
    fun findCachedViewById(id: Int): View? {
        // The map is created on first lookup. A miss queries the root and stores the result, even
        // null, but a null entry fails the check below and is looked up again on the next call.
        // With no view bound, nothing is cached and null is returned.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            cache[id] = view
        }
        return view
    }
}
