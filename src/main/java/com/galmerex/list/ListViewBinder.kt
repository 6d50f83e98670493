/*
 * Abstract list presenter that connects a ListViewModel's LiveData to a RecyclerView adapter and
 * to groups of views whose visibility follows each flag. The root view is stored by setView and
 * returned by getView. refresh subscribes the observers; onStart lets the subclass configure the
 * RecyclerView and then attaches the adapter; clear detaches the adapter and drops the view. The
 * lazy lookups read the bound view on first access, so setView must run before them.
 */
package com.galmerex.list

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BindableAdapter
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.list.BindableListFactory
import com.galmerex.R
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.extensions.setVisibility

abstract class ListViewBinder<Data : ScreenViewModel>(
        private val lifecycleOwner: LifecycleOwner,
        private val listAccessor: ListViewModel<Data>,
        private val bindableAdapter: BindableAdapter<Data, out BindableAdapter.BindableItem>
) : ScreenPresenter {

    /**
     * Lazy caches the first lookup, so reading this before setView leaves it null for the binder's
     * lifetime.
     */
    protected open val recyclerView: RecyclerView? by lazy { view?.findViewById<RecyclerView>(R.id.listRV) }

    protected open val defaultViews: List<View> = listOf()
    protected open val extraViews: List<View> = listOf()
    protected open val emptyViews by lazy { listOf(view?.findViewById<View>(R.id.emptyListTV)) }
    protected open val loadingViews by lazy { listOf(view?.findViewById<View>(R.id.listLoaderPB)) }

    private var boundView: View? = null

    final override fun getView(): View? = boundView

    override fun setView(view: View) {
        boundView = view
    }

    override fun attachView(view: View) = super.attachView(view)

    override fun refresh() {
        super.refresh()
        // A null list is replaced with an empty one, so the adapter is always bound to a list.
        listAccessor.items.observe(lifecycleOwner, Observer<BindableList<Data>> { list ->
            bindableAdapter.bind(
                    lifecycleOwner,
                    list ?: BindableListFactory.empty()
            )
        })
        listAccessor.isListLoading.observe(lifecycleOwner, Observer { emptyViews.setVisibility(it, View.GONE, View.GONE) })
        listAccessor.isRefreshing.observe(lifecycleOwner, Observer {
            loadingViews.setVisibility(it, View.GONE, View.GONE)
        })
        listAccessor.isError.observe(lifecycleOwner, Observer { defaultViews.setVisibility(it, View.GONE, View.GONE) })
        listAccessor.isEmpty.observe(lifecycleOwner, Observer { extraViews.setVisibility(it, View.GONE, View.GONE) })
    }

    override fun onStart() {
        super.onStart()
        bindRecyclerView(recyclerView)
        recyclerView?.adapter = bindableAdapter
    }

    override fun clear() {
        // Views that were already resolved lazily keep their references after boundView is
        // dropped.
        recyclerView?.adapter = null
        boundView = null
    }

    protected abstract fun bindRecyclerView(recyclerView: RecyclerView?)
}
