package com.galmerex.feature.authentication.confirmWithPin.activity

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.di.confirmwithpin.PinFragment

class ConfirmWithPinModule {

    fun readAuthData(activity: AppCompatActivity): AuthConfirmationData? =
        activity.intent?.getSerializableExtra("AUTH_DATA") as? AuthConfirmationData

    fun provideFactory() = PinFragment.newInstance()

    @LayoutRes
    fun getLayoutId() = R.layout.fragment_activity

}
