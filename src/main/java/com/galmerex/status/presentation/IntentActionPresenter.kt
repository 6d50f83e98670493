/*
 * Passes configured intents to the content event streams. Start posts the primary intent paired
 * with its request value, stop posts the secondary intent to the fallback stream, and destroy does
 * nothing.
 */
package com.galmerex.status.presentation

import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.info.content.viewmodel.ContentViewModel.ContentEvents

class IntentActionPresenter(
    private val flow: ContentEvents,
    private val config: ActivityConfig
) : InfoPresenter {

    override fun start() {
        // With no primary intent configured, nothing is posted.
        config.primaryIntent?.let {
            flow.startActivityEvents.postValue(it to config.primaryRequest)
        }
    }

    override fun stop() {
        config.secondaryIntent?.let {
            flow.fallbackIntentEvents.postValue(it to config.secondaryRequest)
        }
    }

    override fun onDestroy() {

    }

}
