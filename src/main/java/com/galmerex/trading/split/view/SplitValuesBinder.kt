/*
 * Shows a split's date and signed share change in two ValueViews and keeps them in step with the
 * item's live values. setValues stores the source, refresh subscribes the fixed observers with
 * lifecycleOwner, and clear unsubscribes and blanks both views. This keeps a recycled row from
 * showing the previous item's values.
 */
package com.galmerex.trading.split.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.format.format
import com.galmerex.helpers.formatWithSign
import com.galmerex.trading.split.item.SplitItem
import com.galmerex.ui.view.trading.ValueView
import java.math.BigDecimal
import org.joda.time.DateTime

class SplitValuesBinder(
    private val lifecycleOwner: LifecycleOwner
) : ScreenPresenter, BindingView by ViewHolder() {

    private var values: SplitItem.SplitValues? = null

    /**
     * The observers are held as fields so that clear can remove the same instances.
     */
    private val dateObserver = Observer<DateTime> { date ->
        view?.findViewById<ValueView>(ViewIds.splitDateVV)?.value = date?.let {
            it.format("dd.MM." + "" + "YYYY")
        }
    }
    private val amountObserver = Observer<BigDecimal> { amount ->
        view?.findViewById<ValueView>(ViewIds.sharesAddedRemovedVV)?.value = amount.formatWithSign()
    }

    fun setValues(valuesSource: SplitItem.SplitValues?) {
        this.values = valuesSource
    }

    override fun clear() {
        // The observers are removed from the stored source before it is set to null. Reversing
        // this order would leave them attached.
        values?.date?.removeObserver(dateObserver)
        values?.amount?.removeObserver(amountObserver)
        values = null
        clearViews()
    }

    private fun clearViews() {
        view?.findViewById<ValueView>(ViewIds.splitDateVV)?.value = null
        view?.findViewById<ValueView>(ViewIds.sharesAddedRemovedVV)?.value = null
    }

    override fun refresh() {
        // This does nothing if setValues has not been called, or if clear has run since.
        values?.date?.observe(lifecycleOwner, dateObserver)
        values?.amount?.observe(lifecycleOwner, amountObserver)
    }
}
