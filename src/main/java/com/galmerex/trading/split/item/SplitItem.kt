/*
 * Defines what a split row exposes to its view: an observable date and amount, a click callback,
 * and a single-event source of details used for navigation.
 */
package com.galmerex.trading.split.item

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.data.model.trading.SplitDetails
import com.galmerex.shares.details.BaseShareDetails
import java.math.BigDecimal
import org.joda.time.DateTime

abstract class SplitItem : BaseShareDetails() {

    /**
     * SplitItemViewHolder.bind gives each of these three members to a different presenter.
     */
    abstract val details: DetailsSource
    abstract val values: SplitValues
    abstract val clickHandler: ClickHandler

    interface SplitValues {
        val date: LiveData<DateTime>
        val amount: LiveData<BigDecimal>
    }

    interface ClickHandler {
        fun onClick()
    }

    interface DetailsSource {
        val details: SingleLiveEvent<SplitDetails>
    }
}
