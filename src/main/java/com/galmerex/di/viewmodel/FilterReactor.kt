/*
 * Feeds the filter chosen on the filter screen back into the list and wires up the filter button.
 * It registers for activity results at construction and passes any result with its request code to
 * applyFilter. On load it makes the button call clearFilter.
 */
package com.galmerex.di.viewmodel

import android.content.Intent
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galmerex.R
import com.galmerex.callback.Listener
import com.galmerex.screen.fragment.result.ResultDispatcher
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.wallet.TransactionFilter
import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionFilterListener
import javax.inject.Inject

class FilterReactor @Inject constructor(
    fragmentActivityResultObservable: Listener<ResultDispatcher>,
    private val events: TransactionFilterListener
) : ContentPresenter, BindingView, ResultDispatcher {
    private val resultHolder = ViewHolder()
    /**
     * The lazy lookup runs once, on first access. If no view has been set by then, null is cached
     * and the button is never wired, so setView must be called before onLoad.
     */
    private val filterButton: FloatingActionButton? by lazy { getView()?.findViewById<FloatingActionButton>(R.id.filterFAB) }

    init {
        fragmentActivityResultObservable.accept(this)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        // Request code FilterRouter uses to open the filter screen
        if (requestCode == 40001) {
            // Null is passed when the intent is null or has no filter extra.
            events.applyFilter(intent?.getParcelableExtra<TransactionFilter>("transactionsFilterExtra"))
        }
        // Returns false whether or not the request code matched.
        return false
    }

    override fun getView(): View? {
        return resultHolder.getView()
    }

    override fun setView(view: View) {
        resultHolder.setView(view)
    }

    override fun onLoad() {
        filterButton?.setOnClickListener { events.clearFilter() }
    }
}
