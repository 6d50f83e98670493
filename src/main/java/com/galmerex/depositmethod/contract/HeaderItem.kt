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
        getState().isEnabled().postValue(isLoading)
    }

    /**
     * Data for header screen
     */
    inner class HeaderState : DepositMethodContract.ContractState {
        private val titleValue: LiveValue<String> by lazy { LiveValue(this@HeaderItem.title) }
        override fun getTitle() = titleValue
        /**
         * count carries the icon resource id, not a number; the binder passes it to
         * setImageResource.
         */
        private val countValue: LiveValue<Int> by lazy { LiveValue(iconRes) }
        override fun getCount() = countValue
        private val enabledValue: LiveValue<Boolean> by lazy { LiveValue(false) }
        override fun isEnabled() = enabledValue
    }
}
