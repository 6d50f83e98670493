/*
 * Declares what a net deposit screen model exposes: read-only LiveData for the balance figures,
 * the title and a loading flag, a clear event, a resume hook, and a binder for navigation and
 * toolbar messages. Each piece is an abstract property, so the dependency module can hand the
 * pieces out separately while they all come from one model.
 */
package com.galmerex.netdeposit.viewmodel

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.di.response.ErrorHandler
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.screen.viewmodel.ScreenViewModel
import java.math.BigDecimal

internal abstract class NetDepositViewModel : ScreenViewModel() {

    // region - Interface declaration
    interface ViewBinder : ActionDetails, MessageBinder {
    }

    /**
     * Views only observe these values, and the implementation owns the mutable data behind them.
     */
    interface ViewState {
        val title: LiveData<String>
        val withdraw: LiveData<BigDecimal>
        val deposit: LiveData<BigDecimal>
        val loading: LiveData<Boolean>
        val bonus: LiveData<BigDecimal>
        val userNetDeposit: LiveData<BigDecimal>
    }

    interface ClearEventSource {
        val event: SingleLiveEvent<Unit>
    }

    /**
     * This nested alias lets the module and the implementation name the listener through this
     * model type.
     */
    interface ResumeListener : com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
    // endregion ====================================================================


    // region - Class and Properties declaration
    /*
     ===========================================================================
     */
    abstract val viewState: ViewState
    /**
     * The implementation decides what object fills each of these roles.
     */
    abstract val resumeListener: ResumeListener
    abstract val binder: ViewBinder
    abstract val clearEvent: ClearEventSource
    abstract val resultHandler: ErrorHandler
    // endregion ====================================================================
}
