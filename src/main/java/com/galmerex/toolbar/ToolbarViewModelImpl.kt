/*
 * Implements the toolbar ViewModel with inner classes that share one TitleStateImpl: commands post
 * into its MutableLiveData fields, and views observe them. BackListenerImpl calls the holder's
 * navigator if one is set, then clears the back signal.
 */
package com.galmerex.toolbar

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.livedata.single.EventLiveData
import com.galmerex.data.model.FormattedString
import com.galmerex.registration.events.RegistrationCompleteListener

class ToolbarViewModelImpl : ToolbarViewModel() {

    override val titles = TitleStateImpl()
    override val events = BackListenerImpl()
    override val backFlow = BackFlowImpl()
    override val commands = ToolbarCommandsImpl()

    val navigatorHolder = NavigatorHolder()

    inner class ToolbarCommandsImpl : ToolbarCommands {

        // postValue hands the value to the main thread, so commands may come from any thread; if
        // several values are posted before dispatch, observers see only the last.
        override fun showResource(@StringRes resId: Int) {
            titles.title.postValue(resId)
        }

        override fun showFormatted(title: FormattedString) {
            titles.titleFormat.postValue(title)
        }

        // Writes subtitleText, which ToolbarDecorator shows as the collapsing layout title.
        override fun showText(title: String) {
            titles.subtitleText.postValue(title)
        }

        override fun showText2(title: String) {
            titles.titleText.postValue(title)
        }

    }


    inner class NavigatorHolder() {

        var navigator: RegistrationCompleteListener? = null
            private set

    }


    inner class TitleStateImpl : TitleState {
        override val title = MutableLiveData<Int>()
        override val titleText = MutableLiveData<String>()
        override val titleFormat = MutableLiveData<FormattedString>()
        override val subtitleText = MutableLiveData<String>()
        override val subtitleFormat = MutableLiveData<FormattedString>()
    }

    inner class BackFlowImpl : BackFlow {
        override val backSignal = EventLiveData<Void>()
    }

    inner class BackListenerImpl : BackListener {
        override fun onBack() {
            // With navigator null, onComplete is skipped and only the clear below runs.
            navigatorHolder.navigator?.onComplete()
            backFlow.backSignal.clear()
        }
    }

}
