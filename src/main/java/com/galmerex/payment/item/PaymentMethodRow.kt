/*
 * Payment-method row that wraps a DepositMethodContract, by default a debit-card HeaderItem built
 * from title, and adds its own section label, bottom description and enabled flag. Title, count
 * and isEnabled() come from the wrapped item's state. The extra LiveData values, and the
 * visibility and alpha derived from them, are built lazily from the constructor arguments. A click
 * emits a Unit event on eventSource.
 */
package com.galmerex.payment.item

import app.livedata.LiveValue
import app.livedata.ext.map
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.depositmethod.contract.DepositMethodContract
import com.galmerex.depositmethod.contract.HeaderItem

class PaymentMethodRow(title: String,
                       private val section: String? = null,
                       private val bottomDescription: String? = null,
                       private val isEnabled: Boolean = true,
                       private val paymentMethodAbsItemVM: DepositMethodContract = HeaderItem(iconRes = R.drawable.ic_debit_card, title = title)): PaymentMethodItem() {

    /**
     * A getter, not an initializer, because state is declared below; an initializer here would
     * read it before it is set.
     */
    override val stateVm: ItemState get() = state
    private val state = StateHolder()
    override fun getState() = state

    override val clickHandler = ItemClickHandler()
    override val eventSource = ItemEventSource()

    override fun setLoading(isInEditMode: Boolean) {
        paymentMethodAbsItemVM.setLoading(isInEditMode)
    }

    inner class StateHolder: ItemState {

        private val delegate = paymentMethodAbsItemVM.getState()
        private val titleState by lazy { LiveValue(section) }
        private val descriptionState by lazy { LiveValue(bottomDescription) }
        private val enabledState by lazy { LiveValue(this@PaymentMethodRow.isEnabled) }

        /**
         * Visibility only tests for null, so an empty section string still counts as visible.
         */
        private val titleVisible by lazy { title3.map { it != null } }
        private val descriptionVisible by lazy { description.map { it != null } }
        private val alphaLive by lazy {
            isEnabledFlag.map { enabledFlag ->
                if (enabledFlag != null && enabledFlag) {
                    1f
                } else {
                    0.38f
                }
            }
        }

        override fun getTitle() = delegate.title
        override fun getCount() = delegate.count
        override fun isEnabled() = delegate.isEnabled()
        override val title3 get() = titleState
        override val alpha get() = alphaLive
        override val isSectionVisible get() = titleVisible
        override val isDescriptionVisible get() = descriptionVisible
        override val isEnabledFlag get() = enabledState
        override val description get() = descriptionState
    }

    inner class ItemClickHandler: ClickAction {
        override fun onClick() {
            eventSource.events.call()
        }
    }

    inner class ItemEventSource: EventSource {
        override val events = EventLiveData<Unit>()
    }
}
