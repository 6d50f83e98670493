/*
 * Adapts a Season into an OrderModel. The name and display order are read from the season once, at
 * construction, and held in LiveValue wrappers. A click posts the season id into the order
 * source's event, and a MarketRouter observing that source opens the competition screen.
 */
package com.galmerex.markets.order

import androidx.lifecycle.LiveData
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.data.model.football.Season

class SeasonOrderModel(private val season: Season) : OrderModel() {
    private val nameSource = SeasonNameSource()
    private val clickHandler = SeasonClickHandler()
    private val orderSource = SeasonOrderSource()
    private val orderData: LiveData<MarketOrganisableData> = LiveValue(MarketOrganisableData(season.order))

    override fun liveData() = orderData
    override fun getNameSource() = nameSource
    override fun getClickHandler() = clickHandler
    override fun getOrderSource() = orderSource

    inner class SeasonNameSource : NameSource {
        override val name: LiveValue<String> by lazy { LiveValue(season.name) }
    }

    inner class SeasonClickHandler : ClickHandler {
        /**
         * The click goes through getOrderSource(), so the id is posted on the same event instance
         * that the router was given when the row was bound.
         */
        override fun onClick() = getOrderSource().value.postValue(season.id)
    }

    inner class SeasonOrderSource : OrderSource {
        override val value = EventLiveData<String>()
    }
}
