package com.galmerex.feature.shareDetails.activity

import com.galmerex.R
import com.galmerex.sharedetails.layout.ShareDetailsFragment

class ShareDetailsModule {

    fun provideDependencies(): ShareDetailsFragment = ShareDetailsFragment.newInstance()

    /**
     * The cast throws if the extra is missing, because null is not a String.
     */
    fun provideTeamId(activity: ShareDetailsActivity) = activity.intent.getSerializableExtra("teamIdExtra") as String

    fun provideLayoutId() = R.layout.fragment_activity

}
