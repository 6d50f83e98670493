/*
 * Builds the VAT row of an order summary: the title puts the order's VAT share, formatted as a
 * percentage, into a string resource, and the value comes from VatFormatter. The row is fixed as
 * hidden, disabled and without an icon or subtitle. Both text streams are built lazily from
 * orderLiveData, so once observed they follow every order update.
 */
package com.galmerex.h.t.summary.items.rows

import androidx.lifecycle.LiveData
import com.galmerex.R
import com.galmerex.data.model.trading.Order
import com.galmerex.h.t.summary.items.BaseViewModel
import com.galmerex.h.t.summary.items.OrderViewModel
import com.galmerex.h.t.summary.items.model.UiText
import com.galmerex.order.detail.di.OrderDetailsRepository
import app.livedata.ext.map
import app.livedata.LiveValue
import java.text.NumberFormat

class OrderVatItem(order: Order, repository: OrderDetailsRepository) : OrderViewModel(order, repository) {

    /**
     * The percent format multiplies by 100 and keeps at most two decimals, so 0.075 becomes 7.5%.
     * The locale sets the symbol and the separators.
     */
    private val percentFormat: NumberFormat = NumberFormat.getPercentInstance().apply {
        maximumFractionDigits = 2
    }

    override val content = VatViewState()
    override val actions = VatActions()

    inner class VatViewState: BaseViewModel.Content {
        override val title: LiveData<UiText> by lazy {
            orderLiveData.map {
                // A null order or a null vatPercentage passes null as the format argument.
                UiText.StringRes(R.string.label_transaction_vat_format, it?.vatPercentage?.let { vatPercentage ->
                    percentFormat.format(vatPercentage)
                })
            }
        }

        override val value: LiveData<UiText?> by lazy {
            orderLiveData.map {
                it?.let(VatFormatter::toDisplayItem)
            }
        }

        override val isVisible by lazy { LiveValue(false) }
        override val iconRes by lazy { LiveValue<Int?>(null) }
        override val isEnabled by lazy { LiveValue(false) }
        override val subtitleRes by lazy { LiveValue<Int?>(null) }
    }

    inner class VatActions: BaseViewModel.Actions
}
