/*
 * Supplies the split details activity's dependencies: a new content fragment, the SplitDetails
 * read from the launching intent, and the fragment_activity layout.
 */
package com.galmerex.feature.splitDetails.activity

import dagger.Module
import dagger.Provides
import com.galmerex.R
import com.galmerex.data.model.trading.SplitDetails
import com.galmerex.splitDetails.fragment.SplitDetailsFragment

@Module
class SplitDetailsModule {

    @Provides fun provideDependencies() = SplitDetailsFragment.newInstance()

    /**
     * If the extra is missing, the cast throws.
     */
    @Provides fun provideSplitDetails(activity: SplitDetailsActivity) = activity.intent.getSerializableExtra("splitDetailsExtra") as SplitDetails

    @Provides fun provideLayoutId() = R.layout.fragment_activity

}
