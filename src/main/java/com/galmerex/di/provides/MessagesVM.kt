/*
 * Routes each incoming error message to one of several LiveData channels according to its
 * lifetime, so that screens observing those channels can show it. MessageDispatcher is the write
 * side and MessageChannels is the read side. Both are inner classes of the same view model
 * instance, so a dispatcher and channels taken from one MessagesVM are connected.
 */
package com.galmerex.di.provides

import androidx.lifecycle.MutableLiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.error.message.ErrorMessage
import com.galmerex.error.message.ErrorMessage.MessageLifetime
import com.galmerex.f.a.message.MessageHandler as MessageReceiver
import app.livedata.single.EventLiveData

class MessagesVM: ScreenViewModel() {

    val channels: MessageChannels = MessageChannels()
    val dispatcher: MessageDispatcher = MessageDispatcher()

    inner class MessageChannels {
        val snackbarMessages: MutableLiveData<ErrorMessage> = MutableLiveData()
        val toastMessages: EventLiveData<ErrorMessage> = EventLiveData()
        val permanentMessages: MutableLiveData<ErrorMessage> = MutableLiveData()
        val permanentVisible: MutableLiveData<Boolean> = MutableLiveData()
    }

    inner class MessageDispatcher: MessageReceiver {

        override fun handle(uiMessage: ErrorMessage) {
            // A null lifetime is treated as SINGLE_SCREEN, so such messages go to the snackbar
            // channel. postValue can be called from any thread; if several values are posted
            // before the main thread runs, only the last one is delivered.
            when(uiMessage.lifetime ?: MessageLifetime.SINGLE_SCREEN) {
                MessageLifetime.SINGLE_SCREEN -> channels.snackbarMessages.postValue(uiMessage)
                MessageLifetime.BETWEEN_SCREENS -> channels.toastMessages.postValue(uiMessage)
                MessageLifetime.PERMANENT -> {
                    channels.permanentMessages.postValue(uiMessage)
                    // This class only ever posts true here; nothing in it hides the bar again.
                    channels.permanentVisible.postValue(true)
                }
            }
        }

    }

}
