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
         * Events are single-shot, so a rotated or re-subscribed view does not replay them. Each
         * pair carries an Intent to launch and the message shown when no app takes it.
         */
        val startActivityEvents: EventLiveData<Pair<Intent, String?>>
        val fallbackIntentEvents: EventLiveData<Pair<Intent, String?>>
        val finishEvents: EventLiveData<Unit>
    }

    /**
     * The action button is the second button of the config, the secondary action button its first
     * one.
     */
    interface ContentState {
        val backgroundColorRes: LiveData<Int?>
        val iconRes: LiveData<Int?>
        val topIconRes: LiveData<Int?>
        val titleRes: LiveData<Int?>
        val titleColor: LiveData<Int?>
        val descriptionRes: LiveData<Int?>
        val descriptionColor: LiveData<Int?>
        val actionTextRes: LiveData<Int?>
        val actionBackgroundRes: LiveData<Int?>
        val actionTextColor: LiveData<Int?>
        val secondaryActionTextRes: LiveData<Int?>
        val secondaryActionBackgroundRes: LiveData<Int?>
        val secondaryActionTextColor: LiveData<Int?>
        val layoutMode: LiveData<LayoutMode?>

        /**
         * Null is allowed here, so a screen may have no title or no description.
         */
        val title: LiveData<String?>
        val description: LiveData<String?>
    }

    interface ContentActions : DestroyListener {
        fun onActionClicked()
        fun onSecondaryActionClicked()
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
