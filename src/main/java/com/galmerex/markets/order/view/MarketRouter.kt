package com.galmerex.markets.order.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.competition.activity.CompetitionActivity
import com.galmerex.tablefilter.model.TableTab
import com.galmerex.markets.order.OrderModel
import javax.inject.Inject

/**
 * Router that opens the competition screen when the item's order source emits an id.
 */
class MarketRouter @Inject constructor(
        private val context: Context,
        private val lifecycleOwner: LifecycleOwner): SimplePresenter {
    private var dataSource: OrderModel.OrderSource? = null

    // Opens the competition screen on the stats tab for each emitted id.
    private val nameObserver = Observer<String> { title -> title?.let {
        context.startActivity(CompetitionActivity.createIntent(context, it, TableTab.Stats)) }
    }

    fun setDataSource(dataSource: OrderModel.OrderSource?) {
        this.dataSource = dataSource
    }

    /**
     * Only removes the observer; the source reference stays until setDataSource replaces it.
     */
    override fun clear() = dataSource?.value?.removeObserver(nameObserver).let{ Unit }

    override fun onRefresh() {
        // Each refresh adds the same observer again; since it is one instance per router, LiveData
        // does not add it twice.
        dataSource?.value?.observe(lifecycleOwner, nameObserver)
    }
}
