package com.galmerex.markets.order.view

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.markets.order.OrderModel
import javax.inject.Inject

/**
 * View component holder, showing market name in passed UI element delegate
 */
class MarketNameView @Inject constructor(private val lifecycleOwner: LifecycleOwner) : ScreenPresenter, BindingView by ViewHolder() {
    private var nameSource: OrderModel.NameSource? = null

    // Pass through name observer - just pass through the name to the view.
    private val nameObserver = Observer<String> { getView()?.findViewById<TextView>(R.id.marketNameTV)?.text = it }

    fun setNameSource(nameSource: OrderModel.NameSource?) {
        this.nameSource = nameSource
    }

    /**
     * The observer is removed before the source is dropped, otherwise the old item's name could
     * still be written into a rebound view.
     */
    override fun clear() = super.clear().also {
        nameSource?.name?.removeObserver(nameObserver)
        nameSource = null
    }

    override fun refresh() {
        super.refresh()
        // Observing only starts on refresh, so a name source set earlier shows nothing until
        // refresh runs.
        nameSource?.name?.observe(lifecycleOwner, nameObserver)
    }
}
