/*
 * List binder for the start-playing screen. The base ListViewBinder drives the adapter from the
 * items source, and this class adds a StartPlayingBinder, a vertical layout, and the views shown
 * when the list is empty or filled. Views are looked up through an id cache, so they resolve only
 * once a root view exists.
 */
package com.galmerex.orders.di.factory

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.ViewIds
import com.galmerex.list.ListViewBinder
import com.galmerex.feature.myTeams.startPlaying.viewController.StartPlayingBinder
import com.galmerex.di.shares.data.MySharesViewModel
import com.galmerex.di.shares.presentation.ShareListViewModel2
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.WrappedViewStub
import app.ui.binding.keepActive
import app.ui.adapter.BindableAdapter
import javax.inject.Inject

class StartPlayingDecorator @Inject constructor(
        private val lifecycleOwner : LifecycleOwner,
        private val accessor: ShareListViewModel2.ShareListItemsSource,
        bindableAdapter: BindableAdapter<MySharesViewModel, BindableAdapter.BindableItem>,
        private val context: Context
) : ListViewBinder<MySharesViewModel>(lifecycleOwner, accessor, bindableAdapter) {

    /**
     * Created on the first lookup. Entries may hold null for ids that were not found.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private val viewController: StartPlayingBinder by lazy { StartPlayingBinder(lifecycleOwner, accessor) }

    override fun clear() {
        super.clear()
        // Touching the lazy binder here creates it, even if attachView never ran.
        viewController.clear()
    }

    override fun refresh() {
        super.refresh()

        accessor.refresh.keepActive(lifecycleOwner)
    }

    override fun attachView(view: View) {
        super.attachView(view)
        viewController.attachView(view)
    }

    override fun bindRecyclerView(view: RecyclerView?) {
        view?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Read this only after a root view is attached, because a null lookup fails the non-null cast.
     * Lazy keeps the first result for good.
     */
    override val emptyViews: List<View> by lazy {
        listOf(
                findCachedViewById(ViewIds.emptyListTV) as TextView,
                findCachedViewById(ViewIds.emptyListIV) as ImageView,
                findCachedViewById(ViewIds.startPlayingBtn) as ProgressButton
        )
    }

    override val defaultViews: List<View> by lazy {
        listOf(
                findCachedViewById(ViewIds.licenseFooterStub) as WrappedViewStub
        )
    }

    /**
     * Finds a view inside [view] and remembers it by id; returns null while there is no root view.
     */
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A cached null counts as a miss, so ids not found earlier are looked up again on each
        // call.
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            cache[id] = view
        }
        return view
    }
}
