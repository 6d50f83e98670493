/*
 * Supplies the share details activity's dependencies: the content fragment, the team id taken from
 * the launching intent, and the shared fragment_activity layout.
 */
package com.galmerex.feature.shareDetails.activity

import com.galmerex.R
import com.galmerex.sharedetails.layout.ShareDetailsFragment
import dagger.Module
import dagger.Provides

@Module
class ShareDetailsModule {

    @Provides
    fun provideDependencies(): ShareDetailsFragment = ShareDetailsFragment.create()

    @Provides
    fun provideTeamId(activity: ShareDetailsActivity) = activity.intent.getSerializableExtra("teamIdExtra") as String

    @Provides
    fun provideLayoutId() = R.layout.fragment_activity

}
