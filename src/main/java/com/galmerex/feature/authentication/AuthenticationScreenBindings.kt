package com.galmerex.feature.authentication

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.authentication.pin.di.PinLoginFragment
import com.galmerex.authentication.pin.di.PinViewController
import com.galmerex.di.fingerprint.FingerprintLoginFragment
import com.galmerex.di.fingerprint.FingerprintViewController
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintActivity
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintViewLifecycle
import com.galmerex.feature.authentication.pin.activity.PinActivity
import com.galmerex.feature.authentication.pin.activity.PinActivityConfig
import com.galmerex.feature.authentication.pin.activity.PinActivityPresenter
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * What each PIN and fingerprint screen binds besides its own modules: the activity as
 * AppCompatActivity and lifecycle owner, its root lifecycle and content fragment; for the content
 * fragments, the fragment and its screen lifecycle.
 */
@Module
abstract class PinScreenBindings {
    @Binds abstract fun activity(a: PinActivity): AppCompatActivity
    @Binds abstract fun owner(a: PinActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: PinActivityPresenter): ActivityLifecycle
    @Binds abstract fun fragment(f: PinLoginFragment): Fragment
}

/** The PIN form shows its "log in with" button when its host's intent asks for it. */
@Module
abstract class PinContentBindings {
    @Binds abstract fun fragment(f: PinLoginFragment): Fragment
    @Binds abstract fun lifecycle(c: PinViewController): ScreenLifecycle

    @Module
    companion object {
        @Provides fun showLoginWith(activity: AppCompatActivity): Boolean =
            PinActivityConfig().shouldShowLoginWithButton(activity)
    }
}

@Module
abstract class FingerprintScreenBindings {
    @Binds abstract fun activity(a: FingerprintActivity): AppCompatActivity
    @Binds abstract fun owner(a: FingerprintActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: FingerprintViewLifecycle): ActivityLifecycle
    @Binds abstract fun fragment(f: FingerprintLoginFragment): Fragment
}

@Module
abstract class FingerprintContentBindings {
    @Binds abstract fun fragment(f: FingerprintLoginFragment): Fragment
    @Binds abstract fun lifecycle(c: FingerprintViewController): ScreenLifecycle
}
