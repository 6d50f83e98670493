package com.galmerex.markets.order

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.brimedor.firebaseLiveData.data.item.Item as Organisable
import com.galmerex.screen.viewmodel.ScreenViewModel

/**
 * MVVM VM.
 * A single data item, that has a name, a data value, and an action handled in onClick
 */
abstract class OrderModel : ScreenViewModel(), Organisable<MarketOrganisableData> {
    abstract fun getNameSource(): NameSource
    abstract fun getClickHandler(): ClickHandler
    abstract fun getOrderSource(): OrderSource

    interface NameSource { val name: LiveData<String> }
    interface ClickHandler { fun onClick() }

    /**
     * Emits once per click, so re-observing after a configuration change does not repeat
     * navigation.
     */
    interface OrderSource {
        // Emits the id that the router opens the competition with
        val value: SingleLiveEvent<String>
    }
}
