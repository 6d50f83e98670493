/*
 * Dagger module that gives the ThreeDomainSecureActivity screen its fragment and its layout, plus
 * the ThreeDomainSecureData taken back out of the launching intent.
 */
package com.galmerex.feature.paymentOperation.threeDSecure.activity

import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.threedsecure.di.ThreeDomainFragment
import com.galmerex.threedomain.webview.model.ThreeDomainSecureData
import dagger.Module
import dagger.Provides

@Module
class ThreeDomainSecureActivityParams {

    @Provides
    fun createFragment(): ThreeDomainFragment = ThreeDomainFragment.create()
    @get:Provides
    val layoutId: Int = R.layout.fragment_activity

    @Provides
    fun getThreeDomainSecureData(activity: AppCompatActivity): ThreeDomainSecureData =
        activity.intent.getSerializableExtra("threeDomainSecureData") as ThreeDomainSecureData
}
