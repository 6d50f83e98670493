/*
 * Abstract contract for the verify-email view model, split into facets. Text resource ids come as
 * LiveData, and retry, close and error are one-shot SingleLiveEvent streams. Click handling goes
 * through Actions, and the messenger is an ActionDetails. setConfig has to be called before
 * anything reads values that depend on the config.
 */
package com.galmerex.verifyemail.di.presenter

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailScreenConfig

abstract class VerifyEmailViewModel : ScreenViewModel()
{
    interface TextIds
    {
        val errorTextIds: LiveData<Int>
        val titleTextIds: LiveData<Int>
    }

    interface Events
    {
        val retryEvents: SingleLiveEvent<Unit>
        val closeEvents: SingleLiveEvent<Unit>
        val errorEvents: SingleLiveEvent<Unit>
    }

    interface Actions
    {
        fun onCloseClick()
        fun onResendClick()
        fun onContactSupportClick()
    }

    interface Messenger : ActionDetails
    {
    }

    abstract fun setConfig(config: VerifyEmailScreenConfig)

    abstract val postingCallbackFactory: ApiCallFactory

    abstract val events: Events

    abstract val actions: Actions

    abstract val textIds: TextIds

    abstract val messenger: Messenger
}
