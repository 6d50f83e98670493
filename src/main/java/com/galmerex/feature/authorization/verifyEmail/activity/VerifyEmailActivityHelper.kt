package com.galmerex.feature.authorization.verifyEmail.activity

import android.os.Parcelable
import com.galmerex.R
import com.galmerex.verifyemail.di.MapClearingFragment

class VerifyEmailActivityHelper {

    /**
     * Returns a new component on every call.
     */
    fun getComponent() = MapClearingFragment.create()

    fun getLayoutId(): Int = R.layout.verify_email_activity

    /**
     * The extra is read as a plain Parcelable and then cast, so a missing extra or one of another
     * type throws here.
     */
    fun getConfig(activity: VerifyEmailActivity): VerifyEmailScreenConfig =
        activity.intent.getParcelableExtra<Parcelable>("configExtra") as VerifyEmailScreenConfig
}
