/*
 * Supplies the fee row of an order summary. The title inserts the order's transaction fee,
 * formatted as a percentage, into a string resource. The value is delegated to
 * ProcessedFeeFormatter. Both are maps over orderLiveData, and the title reuses a single percent
 * formatter owned by the outer view model.
 */
package com.galmerex.h.t.summary.items.rows

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.R
import com.galmerex.data.model.trading.Order
import com.galmerex.h.t.summary.items.OrderViewModel
import com.galmerex.h.t.summary.items.model.UiText
import com.galmerex.order.detail.di.OrderDetailsRepository
import app.livedata.LiveValue
import java.text.NumberFormat

internal class OrderFeeViewModel(
    order: Order,
    repository: OrderDetailsRepository
) : OrderViewModel(order, repository) {
    
    /**
     * content is built before percentFormat is assigned; the title only reads percentFormat lazily
     * after construction, so it sees the formatter rather than null.
     */
    override val content = OrderFeeItems()
    override val actions = OrderFeeActions()
    
    /**
     * Percent formatting multiplies by 100 and keeps at most two fraction digits, so a fee of
     * 0.012345 renders as 1.23% in the default locale's style.
     */
    private val percentFormat = NumberFormat.getPercentInstance().apply {
        maximumFractionDigits = 2
    }
    
    inner class OrderFeeItems : Content {
        
        override val title: LiveData<UiText> by lazy {
            orderLiveData.map {
                // A null order or fee passes an empty string as the format argument, so the label
                // still resolves.
                UiText.StringRes(R.string.label_transaction_fee_format, it?.transactionFee?.let { fee -> percentFormat.format(fee) } ?: "")
            }
        }
        override val value: LiveData<UiText?> by lazy {
            orderLiveData.map {
                // A null order maps to a null value without calling the formatter.
                it?.let { ProcessedFeeFormatter.toDisplayItem(it) }
            }
        }
        override val subtitleRes by lazy { LiveValue<Int?>(null) }
        override val iconRes by lazy { LiveValue<Int?>(null) }
        override val isEnabled by lazy { LiveValue<Boolean>(false) }
        override val isVisible by lazy { LiveValue<Boolean>(false) }
    }
    
    inner class OrderFeeActions : Actions
}
