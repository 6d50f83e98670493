/*
 * Dagger modules for the 3-D Secure screen. The screen module binds the activity, its root
 * controller and the fragment. The content module binds the same fragment with
 * ThreeDomainViewDelegate as its lifecycle and gets ThreeDomainSecureData from whatever
 * AppCompatActivity the component holds.
 */
package com.galmerex.feature.paymentOperation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.feature.paymentOperation.threeDSecure.activity.ThreeDomainSecureActivity
import com.galmerex.feature.paymentOperation.threeDSecure.activity.ThreeDomainSecureActivityParams
import com.galmerex.feature.paymentOperation.threeDSecure.activity.ThreeDomainSecureViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.threedomain.webview.model.ThreeDomainSecureData
import com.galmerex.threedsecure.di.ThreeDomainFragment
import com.galmerex.threedsecure.di.ThreeDomainViewDelegate
import com.galmerex.ui.ActivityLifecycle
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * What each payment screen binds besides its own modules: the activity as AppCompatActivity and
 * lifecycle owner, its root lifecycle and content fragment; for the content fragments, the fragment
 * and its screen lifecycle.
 */
@Module
abstract class ThreeDomainScreenBindings {
    @Binds abstract fun activity(a: ThreeDomainSecureActivity): AppCompatActivity
    @Binds abstract fun owner(a: ThreeDomainSecureActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ThreeDomainSecureViewController): ActivityLifecycle
    /**
     * Bound again in ThreeDomainContentBindings, so the two modules need separate components or
     * Dagger reports a duplicate Fragment binding.
     */
    @Binds abstract fun fragment(f: ThreeDomainFragment): Fragment
}

/** The page's data comes from its host's intent, as the activity reads it. */
@Module
abstract class ThreeDomainContentBindings {
    @Binds abstract fun fragment(f: ThreeDomainFragment): Fragment
    @Binds abstract fun lifecycle(c: ThreeDomainViewDelegate): ScreenLifecycle

    @Module
    companion object {
        /**
         * Unscoped, so each injection makes a new ThreeDomainSecureActivityParams and reads the
         * data again; the activity is passed without a cast.
         */
        @Provides fun data(activity: AppCompatActivity): ThreeDomainSecureData =
            ThreeDomainSecureActivityParams().getThreeDomainSecureData(activity)
    }
}
