package com.galmerex.info.content.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.destroy.DestroyListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.feature.common.info.activity.LayoutMode
import com.galmerex.status.presentation.InfoPresenter
import app.livedata.single.EventLiveData

/**
 * Holder for Info Screen Content: Image, Title, Description and Button.
 */
abstract class ContentViewModel : ScreenViewModel() {

    /////////////
    // Interface
    /////////////

    interface ContentEvents {
        /**
         * Events are single-shot, so a rotated or re-subscribed view does not replay them.
         */
        fun closeEvent(): EventLiveData<Unit>
        /**
         * Each pair carries an Intent to launch and an optional String next to it.
         */
        fun secondaryEvent(): EventLiveData<Pair<Intent, String?>>
        fun primaryEvent(): EventLiveData<Pair<Intent, String?>>
    }

    interface ContentState {
        fun iconRes(): LiveData<Int>
        fun iconTint(): LiveData<Int?>
        fun badgeRes(): LiveData<Int?>
        fun textRes(): LiveData<Int>
        fun textColor(): LiveData<Int>
        fun buttonRes(): LiveData<Int?>
        fun buttonTint(): LiveData<Int?>
        fun buttonTextRes(): LiveData<Int>

        fun closeRes(): LiveData<Int>
        fun visibility(): LiveData<Int>
        fun primaryRes(): LiveData<Int>
        fun primaryTint(): LiveData<Int>
        fun secondaryRes(): LiveData<Int>
        fun layoutMode(): LiveData<LayoutMode>

        /**
         * Null is allowed here, so a screen may have no title or no description.
         */
        val title: LiveData<String?>
        val description: LiveData<String?>
    }

    interface ContentActions : DestroyListener {
        fun onSecondaryAction()
        fun onPrimaryAction()
    }

    /////////
    // Init
    /////////

    /**
     * Configuration the screen state is read from.
     */
    abstract var config: ActivityConfig

    /**
     * Handles the screen actions.
     */
    abstract var behaviour: InfoPresenter

    /**
     * Callers read state, actions and events through these three views instead of a concrete type.
     */
    abstract val state: ContentState
    abstract val actions: ContentActions
    abstract val events: ContentEvents
}
