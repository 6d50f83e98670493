/*
 * Dagger bindings for the PIN confirmation activity: the launch data recovered from the activity's
 * intent, a PinFragment instance and a layout resource id.
 */
package com.galmerex.feature.authentication.confirmWithPin.activity

import androidx.annotation.LayoutRes
import androidx.annotation.Nullable
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.di.confirmwithpin.PinFragment
import dagger.Module
import dagger.Provides

@Module
class ConfirmWithPinModule {

    @Provides
    @Nullable
    fun provideAuthConfirmationData(activity: AppCompatActivity): AuthConfirmationData? =
        activity.intent?.getSerializableExtra("AUTH_DATA") as? AuthConfirmationData

    @Provides
    fun provideConfirmWithPinActivity(): PinFragment = PinFragment.create()

    @Provides
    @LayoutRes
    fun provideLayoutId() = R.layout.fragment_activity

}
