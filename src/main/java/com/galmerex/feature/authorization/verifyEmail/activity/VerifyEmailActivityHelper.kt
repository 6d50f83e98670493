/*
 * Dagger module that supplies the verify-email screen's fragment component and layout id, plus its
 * config, cast from the launching intent's "configExtra" parcelable extra.
 */
package com.galmerex.feature.authorization.verifyEmail.activity

import android.os.Parcelable
import com.galmerex.R
import com.galmerex.verifyemail.di.MapClearingFragment
import dagger.Module
import dagger.Provides

@Module
class VerifyEmailActivityHelper {

    @Provides
    fun getComponent() = MapClearingFragment.create()

    @Provides
    fun getLayoutId(): Int = R.layout.verify_email_activity

    @Provides
    fun getConfig(activity: VerifyEmailActivity): VerifyEmailScreenConfig =
        activity.intent.getParcelableExtra<Parcelable>("configExtra") as VerifyEmailScreenConfig
}
