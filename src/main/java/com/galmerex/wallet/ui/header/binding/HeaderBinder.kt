/*
 * Shows a header state's icon and title in views under a root view. setView sets the root and
 * resets cached lookups, setState picks the state, and refresh observes its count and title with
 * the lifecycle owner, writing each non-null value into views found through an id cache.
 */
package com.galmerex.wallet.ui.header.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.depositmethod.contract.DepositMethodContract
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder

/**
 * Generic binding logic for binding header layout.
 */
class HeaderBinder(private val lifecycleOwner: LifecycleOwner) : ScreenPresenter, BindingView {

    private var viewCache: HashMap<Int, View?>? = null
    private val helper = ViewHolder()
    private var state: DepositMethodContract.ContractState? = null

    fun setState(state: DepositMethodContract.ContractState?){
        this.state = state
    }

    override fun refresh() {
        super.refresh()
        // Observes nothing while state is null; each count value is used as the image resource id.
        state?.count?.observe(lifecycleOwner, Observer {
            it?.let { resId ->
                findCachedView(ViewIds.iconIV)?.let { view ->
                    (view as ImageView).setImageResource(resId)
                }
            }
        })

        state?.title?.observe(lifecycleOwner, Observer {
            it?.let { text ->
                findCachedView(ViewIds.titleTV)?.let { view ->
                    (view as TextView).setText(text)
                }
            }
        })
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            // Without a root view the lookup returns null and caches nothing.
            val root = getView() ?: return null
            view = root.findViewById(id)
            // A missing id is cached as null, so it is looked up again next time.
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Sets the root view used for view lookups
     */
    override fun setView(view: View) {
        // Cached views are cleared here, so lookups resolve against the new root.
        viewCache?.clear()
        helper.setView(view)
    }

    override fun getView(): View? = helper.view
}
