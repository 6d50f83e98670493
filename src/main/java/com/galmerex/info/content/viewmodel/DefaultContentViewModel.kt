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
     * These are built with the view model, but none reads config until a value is first asked for.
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

        private val primaryEventData = EventLiveData<Pair<Intent, String?>>()
        private val secondaryEventData = EventLiveData<Pair<Intent, String?>>()
        private val closeEventData = EventLiveData<Unit>()

        override fun closeEvent(): EventLiveData<Unit> = closeEventData
        override fun secondaryEvent(): EventLiveData<Pair<Intent, String?>> = secondaryEventData
        override fun primaryEvent(): EventLiveData<Pair<Intent, String?>> = primaryEventData
    }

    /**
     * Actions.
     */
    inner class LifecycleActions : ContentActions {

        /**
         * The primary button starts the presenter and the secondary one stops it.
         */
        override fun onPrimaryAction() {
            behaviour.start()
        }

        override fun onSecondaryAction() {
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
         * Lazy so that config, a lateinit set after construction, is read only on first access.
         * Each value is read once and never refreshed, so changing config later does not reach the
         * view.
         */
        private val iconResLazy = lazy { LiveValue(config.iconRes) }
        private val iconTintLazy = lazy { LiveValue(config.iconTint) }
        private val badgeResLazy = lazy { LiveValue(config.badgeRes) }
        private val textResLazy = lazy { LiveValue(config.textRes) }
        private val textColorLazy = lazy { LiveValue(config.textColor) }
        private val buttonResLazy = lazy { LiveValue(config.buttonRes) }
        private val buttonTintLazy = lazy { LiveValue(config.buttonTint) }
        private val buttonTextResLazy = lazy { LiveValue(config.buttonTextRes) }
        private val closeResLazy = lazy { LiveValue(config.closeRes) }
        private val visibilityLazy = lazy { LiveValue(config.visibility) }
        private val primaryResLazy = lazy { LiveValue(config.primaryRes) }
        private val primaryTintLazy = lazy { LiveValue(config.primaryTint) }
        private val secondaryResLazy = lazy { LiveValue(config.secondaryRes) }
        private val layoutModeLazy = lazy { LiveValue(config.layoutMode) }
        private val titleLazy = lazy { LiveValue(config.title) }
        private val descriptionLazy = lazy { LiveValue(config.description) }

        /**
         * The same LiveValue is returned on every call, so all observers share one instance.
         */
        override fun iconRes(): LiveValue<Int> = iconResLazy.value
        override fun iconTint(): LiveValue<Int?> = iconTintLazy.value
        override fun badgeRes(): LiveValue<Int?> = badgeResLazy.value
        override fun textRes(): LiveValue<Int> = textResLazy.value
        override fun textColor(): LiveValue<Int> = textColorLazy.value
        override fun buttonRes(): LiveValue<Int?> = buttonResLazy.value
        override fun buttonTint(): LiveValue<Int?> = buttonTintLazy.value
        override fun buttonTextRes(): LiveValue<Int> = buttonTextResLazy.value
        override fun closeRes(): LiveValue<Int> = closeResLazy.value
        override fun visibility(): LiveValue<Int> = visibilityLazy.value
        override fun primaryRes(): LiveValue<Int> = primaryResLazy.value
        override fun primaryTint(): LiveValue<Int> = primaryTintLazy.value
        override fun secondaryRes(): LiveValue<Int> = secondaryResLazy.value
        override fun layoutMode(): LiveValue<LayoutMode> = layoutModeLazy.value
        override val title: LiveValue<String?> get() = titleLazy.value
        override val description: LiveValue<String?> get() = descriptionLazy.value
    }

}
