/*
 * Contract for the 3-D Secure web screen, split into observable state, actions from the user or
 * web view, and one-shot events. Implementations hold the challenge in data, which must be
 * assigned before any action or state that depends on it is used.
 */
package com.galmerex.threedomain.webview.model

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class ThreeDomainViewModel : ScreenViewModel() {

    abstract val state: ViewState
    abstract val actions: Actions
    abstract val events: Events

    abstract var data: ThreeDomainSecureData

    interface ViewState {

        val result: LiveData<ThreeDomainSecureData>
        val isLoading: LiveData<Boolean>
        val isResumed: LiveData<Boolean>
        val completed: LiveData<Unit?>

    }

    interface Actions {
        fun submit()
        fun onUrlChanged(url: String?)
        fun onPageFinished(url: String?)
    }

    interface Events {
        val resultEvents: SingleLiveEvent<ThreeDomainResult?>
        val completionEvents: SingleLiveEvent<Unit?>
    }

}
