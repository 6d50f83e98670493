package com.galmerex.feature.splitDetails.activity

import com.galmerex.R
import com.galmerex.data.model.trading.SplitDetails
import com.galmerex.splitDetails.fragment.SplitDetailsFragment

class SplitDetailsModule {

    fun provideDependencies() = SplitDetailsFragment.newInstance()

    /**
     * Throws when the extra is absent or of another type, so the activity must be started through
     * createIntent.
     */
    fun provideSplitDetails(activity: SplitDetailsActivity) = activity.intent.getSerializableExtra("splitDetailsExtra") as SplitDetails

    fun provideLayoutId() = R.layout.fragment_activity

}
