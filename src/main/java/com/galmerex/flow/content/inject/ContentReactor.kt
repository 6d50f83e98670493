/*
 * Bridges app events to the flow's BackEvents. At construction it subscribes itself to
 * config-state and navigate-up listeners, then forwards state changes to handleExit and
 * navigate-up presses to handleBackPress. The bound view is kept in its own ViewHolder.
 */
package com.galmerex.flow.content.inject

import android.view.View
import com.galmerex.callback.Listener
import com.galmerex.callback.network.ConfigCallback
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.dispatch.NavigateUpListener
import com.galmerex.flow.content.viewmodel.FlowViewModel
import javax.inject.Inject

class ContentReactor @Inject constructor(
    networkStateObservable: Listener<ConfigCallback>,
    backPressedObservable: Listener<NavigateUpListener>,
    private val events: FlowViewModel.BackEvents
) : BindingView,
    ContentPresenter,
    ConfigCallback,
    NavigateUpListener
{

    private val eventBridge: ViewHolder = ViewHolder()

    init {
        // Subscribing in init means events can arrive as soon as injection creates the object,
        // before setView is called.
        networkStateObservable.accept(this)
        backPressedObservable.accept(this)
    }

    override fun onLoad() {}

    // Both true and false are forwarded, but ContentFlowViewModel acts only on true.
    override fun onStateChanged(state: Boolean) {
        events.handleExit(state)
    }

    // With ContentFlowViewModel this is always true, so every navigate-up press is reported as
    // handled.
    override fun onSupportNavigateUp(): Boolean {
        return events.handleBackPress()
    }

    override fun setView(view: View) {
        eventBridge.setView(view)
    }

    override fun getView(): View? {
        return eventBridge.getView()
    }

}
