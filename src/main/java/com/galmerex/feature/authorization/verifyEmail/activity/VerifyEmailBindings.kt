package com.galmerex.feature.authorization.verifyEmail.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.verifyemail.di.MapClearingFragment
import com.galmerex.verifyemail.di.VerifyEmailViewDelegate
import dagger.Binds
import dagger.Module
import dagger.Provides

/** The verify-email activity as the screen's activity, its lifecycle controller and its content fragment. */
@Module
abstract class VerifyEmailActivityBindings {
    @Binds abstract fun activity(a: VerifyEmailActivity): AppCompatActivity
    @Binds abstract fun lifecycleOwner(a: VerifyEmailActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: VerifyEmailViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: MapClearingFragment): Fragment
}

/** The verify-email content fragment, its view controller, and the screen config read off its activity. */
@Module
abstract class VerifyEmailContentBindings {
    @Binds abstract fun fragment(f: MapClearingFragment): Fragment
    @Binds abstract fun screen(c: VerifyEmailViewDelegate): ScreenLifecycle

    @Module
    companion object {
        @Provides fun config(f: MapClearingFragment): VerifyEmailScreenConfig =
            VerifyEmailActivityHelper().getConfig(f.requireActivity() as VerifyEmailActivity)
    }
}
