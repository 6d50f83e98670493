/*
 * Declares the toolbar ViewModel as four narrow facets: title LiveData that views observe,
 * commands that write titles, a back event stream, and a back action. Subclasses supply one object
 * per facet, and ToolbarAccessors hands each one out separately.
 */
package com.galmerex.toolbar

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.FormattedString
import com.galmerex.f.a.title.MessageObserver
import com.galmerex.f.a.title.StringResObserver

abstract class ToolbarViewModel : ScreenViewModel() {

    abstract val titles: TitleState
    abstract val events: BackListener
    abstract val commands: ToolbarCommands
    abstract val backFlow: BackFlow

    interface TitleState {
        val title: LiveData<Int>
        val subtitleText: LiveData<String>
        val subtitleFormat: LiveData<FormattedString>
        val titleText: LiveData<String>
        val titleFormat: LiveData<FormattedString>
    }

    interface ToolbarCommands : StringResObserver, MessageObserver

    interface BackFlow {
        val backSignal: SingleLiveEvent<Void>
    }

    interface BackListener {
        fun onBack()
    }

}
