package com.galmerex.profile.settings.di

import com.galmerex.screen.fragment.AnalyticsFragment

/**
 * Fragment to display and modify user's auth and settings data.
 */
internal class PinSettingsFragment : AnalyticsFragment() {

    companion object {
        /**
         * Factory with no arguments; the fragment takes no bundle state here.
         */
        fun create(): PinSettingsFragment = PinSettingsFragment()
    }

    //region [Lifecycle Callbacks]
    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion
}
