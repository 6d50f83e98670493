package com.galmerex.feature.paymentOperation.threeDSecure.activity

import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.threedsecure.di.ThreeDomainFragment
import com.galmerex.threedomain.webview.model.ThreeDomainSecureData

class ThreeDomainSecureActivityParams {

    fun createFragment(): ThreeDomainFragment = ThreeDomainFragment.create()
    val layoutId: Int = R.layout.fragment_activity

    /**
     * Throws if the extra is missing or of another type, so this activity must be started through
     * createIntent.
     */
    fun getThreeDomainSecureData(activity: AppCompatActivity): ThreeDomainSecureData =
        activity.intent.getSerializableExtra("threeDomainSecureData") as ThreeDomainSecureData
}
