/*
 * Holds toolbar state shared through inner-class handles. TitleSink posts titles into
 * TitleAccessor's live data. NavigationHandler notifies any registered listener, then fires
 * BackEvent. Because the handles are inner classes, each one reaches the single view-model
 * instance that created it.
 */
package com.galmerex.toolbar.vm

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.livedata.single.EventLiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.FormattedString
import com.galmerex.registration.events.RegistrationCompleteListener
import com.galmerex.f.a.title.StringResObserver

class ToolbarViewModel : ScreenViewModel() {

    val navigation = NavigationHandler()
    val titleState = TitleAccessor()
    val backEvent = BackEvent()

    val titleSink = TitleSink()
    val listenerHolder = ListenerHolder()

    inner class TitleAccessor {
        val titleResId = MutableLiveData<Int>()
        val title = MutableLiveData<String>()
        val formattedTitle = MutableLiveData<FormattedString>()
    }

    inner class NavigationHandler {
        fun navigateBack() {
            // The listener, if one is set, is told of completion before the back event fires.
            listenerHolder.listener?.onComplete()
            backEvent.event.call()
        }
    }

    inner class TitleSink : StringResObserver {
        override fun showResource(@StringRes resId: Int) {
            // postValue may be called from any thread; observers receive the value on the main
            // thread.
            titleState.titleResId.postValue(resId)
        }

        override fun showText2(title: String) {
            titleState.title.postValue(title)
        }
    }

    inner class BackEvent {
        val event = EventLiveData<Void>()
    }

    inner class ListenerHolder {
        var listener: RegistrationCompleteListener? = null
    }
}
