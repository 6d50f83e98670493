/*
 * Concrete info content view model. Its state exposes fields of the assigned config as observable
 * values, its actions forward button clicks and destroy to the assigned presenter, and its events
 * carry one-off navigation to the view. The three facets are inner classes, so they read config
 * and behaviour from the outer instance at the moment they are used. Both must be assigned, as the
 * provider does, before any state value or action is touched; otherwise the lateinit access
 * throws.
 */
package com.galmerex.info.content.viewmodel

import android.content.Intent
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.feature.common.info.activity.LayoutMode
import com.galmerex.status.presentation.InfoPresenter
import app.livedata.LiveValue
import app.livedata.single.EventLiveData

/**
 * Contains Info data and behaviours.
 */
class DefaultContentViewModel : ContentViewModel() {

    /////////////
    // Interface
    /////////////

    override val actions = LifecycleActions()
    /**
     * Created eagerly, but every value inside is lazy, so no config is read at construction.
     */
    override val state = ContentStateImpl()
    override val events = ContentEventsImpl()

    /////////////////
    // Properties +
    /////////////////

    /**
     * Configuration the screen state is read from.
     */
    override lateinit var config: ActivityConfig

    /**
     * Handles the screen actions.
     */
    override lateinit var behaviour: InfoPresenter

    /**
     * Events emitted to the view.
     */
    inner class ContentEventsImpl : ContentEvents {

        override val startActivityEvents = EventLiveData<Pair<Intent, String?>>()
        override val fallbackIntentEvents = EventLiveData<Pair<Intent, String?>>()
        override val finishEvents = EventLiveData<Unit>()
    }

    /**
     * Actions.
     */
    inner class LifecycleActions : ContentActions {

        /**
         * The primary button maps to start and the secondary button to stop, whichever presenter
         * is set.
         */
        override fun onActionClicked() {
            behaviour.start()
        }

        override fun onSecondaryActionClicked() {
            behaviour.stop()
        }

        override fun onDestroy() {
            behaviour.onDestroy()
        }
    }

    /**
     * Handles States.
     */
    inner class ContentStateImpl : ContentState {

        /**
         * Each value is built from config on first read and then kept, so reassigning config
         * afterwards does not change a value that was already read.
         */
        override val backgroundColorRes by lazy { LiveValue(config.backgroundColor) }
        override val iconRes by lazy { LiveValue(config.imageRes) }
        override val topIconRes by lazy { LiveValue(config.logoRes) }
        override val titleRes by lazy { LiveValue(config.titleRes) }
        override val titleColor by lazy { LiveValue(config.titleColor) }
        override val descriptionRes by lazy { LiveValue(config.descriptionRes) }
        override val descriptionColor by lazy { LiveValue(config.descriptionColor) }
        override val actionTextRes by lazy { LiveValue(config.secondButtonTextRes) }
        override val actionBackgroundRes by lazy { LiveValue(config.secondButtonBackgroundRes) }
        override val actionTextColor by lazy { LiveValue(config.secondButtonTextColor) }
        override val secondaryActionTextRes by lazy { LiveValue(config.buttonTextRes) }
        override val secondaryActionBackgroundRes by lazy { LiveValue(config.buttonBackgroundRes) }
        override val secondaryActionTextColor by lazy { LiveValue(config.buttonTextColor) }
        /**
         * The type argument is written out as nullable LayoutMode to match the declared property
         * type.
         */
        override val layoutMode by lazy { LiveValue<LayoutMode?>(config.layoutMode) }
        override val title by lazy { LiveValue(config.titleString) }
        override val description by lazy { LiveValue(config.description) }
    }

}
