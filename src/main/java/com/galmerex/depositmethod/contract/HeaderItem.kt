package com.galmerex.depositmethod.contract

import app.livedata.LiveValue

/**
 * Header for deposit payment method sceens.
 * @param iconRes resId for icon imageView
 * @param title header title text.
 */
class HeaderItem(private val iconRes: Int, private val title: String) : DepositMethodContract {

    /**
     * One state instance per item, so every caller observes the same LiveValues.
     */
    private val state = HeaderState()

    override fun getState(): HeaderState = state
    override fun setLoading(isLoading: Boolean) {
        // Loading is posted as-is to isEnabled, so the header reads as enabled while loading is
        // true.
        getState().isEnabled.postValue(isLoading)
    }

    /**
     * Data for header screen
     */
    inner class HeaderState : DepositMethodContract.ContractState {
        override val title: LiveValue<String> by lazy { LiveValue(this@HeaderItem.title) }
        /**
         * count carries the icon resource id, not a number; the binder passes it to
         * setImageResource.
         */
        override val count: LiveValue<Int> by lazy { LiveValue(iconRes) }
        override val isEnabled: LiveValue<Boolean> by lazy { LiveValue(false) }
    }
}
