package com.galmerex.features.paymentOperation.methods.items.button

import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.payment.item.PaymentMethodItem

/**
 * The "add card" row of the payment method list: a title, an optional section label above it and
 * an optional description below it; a click, while enabled, asks to open the add-card screen.
 */
class AddCardItem(
    title: String,
    section: String? = null,
    description: String? = null,
    private val isEnabled: Boolean = true
) : PaymentMethodItem() {

    override val stateVm = State(title, section, description, isEnabled)

    private val clicks = EventLiveData<Unit>()

    override val eventSource = object : EventSource {
        override val events = clicks
    }

    override val clickHandler = object : ClickAction {
        override fun onClick() {
            if (isEnabled) clicks.call()
        }
    }

    override fun getState(): State = stateVm

    override fun setLoading(isLoading: Boolean) {
        stateVm.isEnabled().postValue(isEnabled && !isLoading)
    }

    class State(title: String, section: String?, description: String?, isEnabled: Boolean) : ItemState {
        private val titleValue = LiveValue(title)
        override fun getTitle() = titleValue
        private val countValue = LiveValue(R.drawable.ic_debit_card)
        override fun getCount() = countValue
        private val enabledValue = LiveValue(isEnabled)
        override fun isEnabled() = enabledValue
        override val title3 = LiveValue(section)
        override val isSectionVisible = LiveValue(section != null)
        override val description = LiveValue(description)
        override val isDescriptionVisible = LiveValue(description != null)
        override val isEnabledFlag = LiveValue(isEnabled)
        override val alpha = LiveValue(if (isEnabled) 1f else 0.5f)
    }
}
