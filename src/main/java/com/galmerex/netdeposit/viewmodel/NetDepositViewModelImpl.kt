/*
 * Implements the net deposit model. Each resume sets the toolbar title and then fetches the
 * balance on an IO-dispatcher scope, passing the loading LiveData to the launch helper. A
 * successful response is posted into one backing LiveData, from which the title, deposit,
 * withdraw, bonus and net figures are mapped. A failure is sorted into forced logout, forbidden
 * country, a generic result that clears the event, or an error mapped for the error receiver. The
 * view side fills in the binder with its toolbar and auth route.
 */
package com.galmerex.netdeposit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.ForbiddenCountry
import com.galmerex.data.model.result.ForcedLogout
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.Success
import com.galmerex.data.model.wallet.NetBalanceResponse
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.toResult
import com.galmerex.extensions.CountryNameResolver
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.StringResListener
import com.galmerex.helpers.launchWithLoading
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.galmerex.data.model.result.RequestResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class NetDepositViewModelImpl(
        private val repository: NetBalanceSource,
        private val requestResultHandler: ErrorHandler,
        private val io: CoroutineScope = CoroutineScope(Dispatchers.IO)
): NetDepositViewModel() {

    // region - ViewModel Holders
    /*
     ===========================================================================
     */
    inner class ResumeHandler: ResumeListener {
        /**
         * This runs on every onResume call, so the balance is fetched again each time.
         */
        override fun onResume() {
            // The toolbar stays null until the view calls bind, and until then the safe call skips
            // the title update.
            binder.toolbar?.showResource(R.string.title_activity_net_deposit)
            io.launchWithLoading(viewState.loading) {
                // This hands the coroutine's continuation to the repository. If the suspended
                // marker comes back, the coroutine waits to be resumed; any other return value is
                // used at once as the result.
                val result = suspendCoroutineUninterceptedOrReturn<RequestResult<NetBalanceResponse>> { repository.fetchNetBalance(it) }
                // postValue is used because this block runs on the IO dispatcher, off the main
                // thread.
                fun passResult(passed: Boolean, data: NetBalanceResponse?) {
                    if (passed) {
                        viewState.netBalance.postValue(data)
                    } else {
                        clearEvent.event.clear()
                    }
                }
                when {
                    // Result kinds other than Success and Failure fall to the empty branch and are
                    // ignored.
                    result is Success<NetBalanceResponse> -> passResult(true, result.data)
                    result is Failure<NetBalanceResponse> -> {
                        // The specific outcomes are tested first, and any other Result clears the
                        // event. Anything that is not a Result, null included, is mapped and sent
                        // to the error receiver, and the safe calls skip any action or receiver
                        // that is missing.
                        when(toResult<Result>(result.errorResponse, null)) {
                            is ForcedLogout -> resultHandler.unauthorizedAction?.invoke()
                            is ForbiddenCountry -> resultHandler.forbiddenCountryAction?.invoke()
                            is Result -> passResult(false, null)
                            else -> resultHandler.errorReceiver?.onError(resultHandler.mapErrorResponse(result.errorResponse))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * netBalance is the only mutable source here. Each figure below is a lazy Transformations.map
     * over it, built on first access and recomputed on each posted value while observed.
     */
    inner class BalanceState: ViewState {
        val netBalance: MutableLiveData<NetBalanceResponse> = MutableLiveData<NetBalanceResponse>()
        override val loading: MutableLiveData<Boolean> = MutableLiveData()

        override val title: LiveData<String> by lazy {
            Transformations.map(netBalance) {
                // A null balance gives an empty title, and a null from the formatter also falls
                // back to an empty string.
                if (it != null) {
                    DateFormats.getFormatter()
                            .withLocale(CountryNameResolver.getDefaultLocale())
                            .print(it.since) ?: ""
                } else {
                    ""
                }
            }
        }

        override val deposit: LiveData<BigDecimal> by lazy {
            Transformations.map(netBalance) { it.deposit }
        }

        override val withdraw: LiveData<BigDecimal> by lazy {
            Transformations.map(netBalance) { it.withdraw }
        }

        override val bonus: LiveData<BigDecimal> by lazy {
            Transformations.map(netBalance) { it.bonus }
        }

        override val userNetDeposit: LiveData<BigDecimal> by lazy {
            Transformations.map(netBalance) { it.userNetDeposit }
        }
    }

    inner class ClearEvent: ClearEventSource {
        override val event: EventLiveData<Unit> = EventLiveData<Unit>()
    }

    inner class ViewBinderImpl: ViewBinder  {
        /**
         * getAuthRoute returns null until setAuthRoute is called by the view side.
         */
        private var navigator: AuthRoute? = null
        var toolbar: StringResListener? = null
            private set

        override fun getAuthRoute(): AuthRoute? = navigator

        override fun setAuthRoute(authRoute: AuthRoute?) {
            this.navigator = authRoute
        }
        override fun bind(toolbar: StringResListener) {
            this.toolbar = toolbar
        }
    }
    // endregion ====================================================================


    // region - Class and Properties declaration
    /*
     ===========================================================================
     */
    private val resumeHandler = ResumeHandler()
    /**
     * This is typed as BalanceState rather than ViewState so the resume handler can post into
     * netBalance.
     */
    override val viewState: BalanceState = BalanceState()
    /**
     * The getter always returns the same resumeHandler, so every caller gets one shared listener.
     */
    override val resumeListener: ResumeHandler
        get() = resumeHandler
    override val binder: ViewBinderImpl = ViewBinderImpl()
    override val clearEvent: ClearEvent = ClearEvent()
    override val resultHandler: ErrorHandler
        get() = requestResultHandler
    // endregion ====================================================================
}
