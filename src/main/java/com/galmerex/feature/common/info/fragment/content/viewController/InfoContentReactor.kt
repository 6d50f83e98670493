/*
 * Wires clicks on the two action buttons to ContentActions and forwards the lifecycle's destroy
 * event to it. It registers itself with lifecycleOwner on construction, so onDestroy is called
 * without outside help. Click listeners are attached in onLoad through the same cached findView
 * lookup that the decorator uses.
 */
package com.galmerex.feature.common.info.fragment.content.viewController

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.destroy.OnDestroyObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.info.content.viewmodel.ContentViewModel.ContentActions
import java.util.HashMap
import javax.inject.Inject

class InfoContentReactor @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val events: ContentActions
) : ContentPresenter, BindingView, OnDestroyObserver {

    private val viewHolder = ViewHolder()

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * This must run at construction; without it events.onDestroy would never be called.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Requires a bound view that contains both buttons, because the non-null casts throw if either
     * lookup returns null or a view of another type.
     */
    override fun onLoad() {
        (findView(ViewIds.actionBtn) as AppCompatTextView).setOnClickListener { events.onActionClicked() }
        (findView(ViewIds.secondaryActionBtn) as AppCompatTextView).setOnClickListener { events.onSecondaryActionClicked() }
    }

    override fun onDestroy() = events.onDestroy()

    // Looks up a child of the bound view once and caches it by id.
    fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache?.get(id)
        if (view == null) {
            val container = getView() ?: return null
            view = container.findViewById<View>(id)
            viewCache?.put(id, view)
        }
        return view
    }

    /**
     * Clearing the cache on rebind keeps findView from returning buttons of a previous view.
     */
    override fun setView(view: View) = viewHolder.setView(view).also { viewCache = null }

    override fun getView(): View? = viewHolder.getView()
}
