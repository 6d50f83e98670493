/*
 * Builds the review screen for a buy or sell order and places that order. Every text and price
 * stream is derived lazily from the repository's team overview and share data plus the order data,
 * so data must be assigned before any input is read. The navigator reads the displayed texts back
 * from the inputs and parses them into amounts. It places the order on an IO scope, then sends
 * each result kind to an error handler callback or fires one of the events exposed by the events
 * object.
 */
package com.galmerex.order.confirm

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.ForbiddenCountry
import com.galmerex.data.model.result.ForcedLogout
import com.galmerex.data.model.result.UnknownError
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.error.message.ErrorMessage
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.divideRoundDown
import com.galmerex.helpers.launch
import com.galmerex.helpers.roundDown
import com.galmerex.order.contract.ReviewOrderData
import com.galmerex.order.confirm.view.OrderPlacer
import com.galmerex.order.confirm.view.OrderResult
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * ioScope defaults to a new scope on Dispatchers.IO created for each view model, and onDismiss
 * launches the order call in it.
 */
internal class ReviewOrderViewModel(
    private val repository: TeamDataRepository,
    private val requestResultHandler: ErrorHandler,
    private val reviewOrderInteractor: OrderPlacer,
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : TradeViewModel() {

    // region Inputs

    override val inputs = ReviewOrderState()

    // endregion

    override val navigator = ReviewOrderActions()

    // region Actions

    override val actions =
        ReviewOrderEvents()

    // endregion

    // region Handlers

    override val tradeFlow: ErrorHandler
        get() = requestResultHandler

    // endregion

    override lateinit var data: ReviewOrderData

    /**
     * Progress state is delegated to postingAccessor, and this whole object is passed to launch in
     * onDismiss. Every source reads data, so each one is lazy or a getter. Reading one before data
     * is assigned throws UninitializedPropertyAccessException.
     */
    inner class ReviewOrderState(postingAccessor: ProgressState = ProgressStateImpl()) :
        TradeInputs,
        ProgressState by postingAccessor {

        // region Sources

        private val teamOverviewSource by lazy { repository.loadTeamOverview(data.teamId) }
        private val teamOverview: LiveData<TeamOverview?> get() = teamOverviewSource
        private val teamShareSource by lazy { repository.loadTeamShares(data.teamId) }
        private val teamShare: LiveData<TeamShare?> get() = teamShareSource

        /**
         * Both selectors map the same overview stream, so the logo and the name change together,
         * and both are null when the overview value is null.
         */
        private val imageUrlSource by lazy { teamOverview.map(TeamLogoSelector) }
        private val teamNameSource by lazy { teamOverview.map(TeamNameSelector) }

        /**
         * Picks the per-share price for the order side, and gives null while the share value is
         * null.
         */
        private val teamSharePriceSource by lazy {
            teamShare.map {
                return@map when (data.action) {
                    Order.Action.BUY -> it?.buyPrice
                    Order.Action.SELL -> it?.sellPrice
                }
            }
        }

        /**
         * The action is captured once, on first read, so later changes to data.action are not
         * reflected.
         */
        private val actionSource by lazy { LiveValue(data.action) }

        /**
         * Pairs with actionValueSource: BUY labels the entered amount as equity, and SELL labels
         * the share count as number of shares.
         */
        private val actionLabelSource by lazy {
            LiveValue(
                when (data.action) {
                    Order.Action.BUY -> R.string.label_equity
                    Order.Action.SELL -> R.string.number_of_shares
                }
            )
        }

        /**
         * Mirrors the first label and pairs with secondaryValueSource, so each side shows both an
         * equity figure and a share figure.
         */
        private val valueLabelSource by lazy {
            LiveValue(
                when (data.action) {
                    Order.Action.BUY -> R.string.number_of_shares
                    Order.Action.SELL -> R.string.label_equity
                }
            )
        }

        /**
         * The lazy delegate pins the instance chosen on first read. priceText and
         * numberOfSharesText build a new object on each access, so observers only ever see this
         * one.
         */
        private val actionValueSource by lazy {
            return@lazy when (data.action) {
                Order.Action.BUY -> priceText
                Order.Action.SELL -> numberOfSharesText
            }
        }

        private val secondaryValueSource by lazy {
            return@lazy when (data.action) {
                Order.Action.BUY -> buyPriceText
                Order.Action.SELL -> sellValueText
            }
        }

        // shares the amount buys, to three decimal places
        private val buyPriceText: LiveData<String?> get() = teamShare.map { teamShare -> teamShare?.buyPrice?.let {
            // Divides the entered amount by the buy price and emits null until a share with a buy
            // price is present.
            NumberFormatter.formatShares(data.amount.divideRoundDown(it, 3))
        } }
        private val numberOfSharesText get() = LiveValue<String?>(NumberFormatter.formatShares(data.numberOfShares))
        private val priceText: LiveValue<String?> get() = LiveValue(NumberFormatter.formatPrice(data.amount))
        private val sellValueText: LiveData<String?> get() = teamShare.map { teamShare -> teamShare?.sellPrice?.let {
            // Sale proceeds are the sell price times the share count, for example 2.5 × 4 = 10.0.
            // The product is passed through roundDown before formatting.
            NumberFormatter.formatPrice(it.multiply(data.numberOfShares).roundDown())
        } }

        // endregion

        // region Inputs

        override val maxShares get() = valueLabelSource
        override val orderAction get() = actionSource
        override val logo: LiveData<ImageUrl?> get() = imageUrlSource
        override val teamName: LiveData<String?> get() = teamNameSource
        override val price: LiveData<BigDecimal?> get() = teamSharePriceSource
        /**
         * currency carries the secondary text (BUY: shares the amount buys, SELL: proceeds).
         * teamId carries the primary text (BUY: the amount, SELL: the share count). The navigator
         * parses both back into numbers.
         */
        override val currency: LiveData<String?> get() = secondaryValueSource
        override val teamId: LiveData<String?> get() = actionValueSource
        override val shares get() = actionLabelSource

        // endregion
    }

    /**
     * Each action returns the same event instance on every call, so firing it and observing it
     * reach the same object. logoutEvent and navigateEvent are public so the navigator can fire
     * them directly.
     */
    inner class ReviewOrderEvents :
        TradeActions {

        // region State events

        private val cancelEvent: EventLiveData<Unit> = EventLiveData()
        private val forbiddenEvent: EventLiveData<Unit> = EventLiveData()
        val logoutEvent: EventLiveData<Unit> = EventLiveData()
        private val errorEvent: EventLiveData<Unit> = EventLiveData()
        val navigateEvent: EventLiveData<Unit> = EventLiveData()
        private val successEvent: EventLiveData<Unit> = EventLiveData()
        private val retryEvent: EventLiveData<Unit> = EventLiveData()

        // endregion

        // region Actions

        override fun placeOrder(): EventLiveData<Unit> = cancelEvent

        override fun cancelOrder(): EventLiveData<Unit> = errorEvent

        override fun sellShares(): EventLiveData<Unit> = successEvent

        override fun buyShares(): EventLiveData<Unit> = forbiddenEvent

        // endregion
    }

    /**
     * Amounts are read back from the texts the inputs display rather than recomputed from data, so
     * they match what the user saw.
     */
    inner class ReviewOrderActions : TradeNavigator {

        // region Values

        private val buyPrice: BigDecimal?
            get() = when (data.action) {
                // BUY takes the share count from the currency text and SELL takes it from the
                // teamId text. That text is parsed directly, without normalizeDecimal.
                Order.Action.BUY -> inputs.currency.value
                Order.Action.SELL -> inputs.teamId.value
            }?.let { BigDecimal(it) }

        /**
         * BUY takes the money amount from the teamId text and SELL takes it from the currency
         * text. That text is normalized with normalizeDecimal before parsing.
         */
        private val sellPrice: BigDecimal?
            get() = when (data.action) {
                Order.Action.BUY -> inputs.teamId.value
                Order.Action.SELL -> inputs.currency.value
            }?.let { value ->
                BigDecimal(NumberFormatter.normalizeDecimal(value))
            }

        // endregion

        // region Actions

        override fun onDismiss() {
            // If share data has not arrived or either text is null, dismissing does nothing and
            // gives no feedback.
            val teamSharePrice = inputs.price.value ?: return
            val sellValue = sellPrice ?: return
            val buyValue = buyPrice ?: return

            // UnknownError passes its Failure errorResponse to mapErrorResponse, or null if it is
            // not a Failure. A branch does nothing if its handler callback is null. Any result
            // type not listed reports a generic unexpected error.
            launch(ioScope, inputs) {
                // placing the order and reacting to its result
                when (val result = reviewOrderInteractor.placeOrder(data, teamSharePrice, sellValue, buyValue)) {
                    is UnknownError -> requestResultHandler.errorReceiver?.onError(
                        requestResultHandler.mapErrorResponse((result as? Failure<*>)?.errorResponse)
                    )
                    is ForcedLogout -> requestResultHandler.unauthorizedAction?.invoke()
                    is ForbiddenCountry -> requestResultHandler.forbiddenCountryAction?.invoke()
                    is OrderResult -> when (result) {
                        is OrderResult.OrderPlaced -> actions.buyShares().fire()
                        is OrderResult.OrderError -> actions.logoutEvent.fire()
                        is OrderResult.OrderCancelled -> actions.cancelOrder().fire()
                        is OrderResult.OrderTimeout -> actions.navigateEvent.fire()
                        is OrderResult.OrderRejected -> actions.sellShares().fire()
                    }
                    else -> requestResultHandler.errorReceiver?.onError(ErrorMessage.MessageWithResId(
                        R.string.error_unexpected___, ErrorMessage.MessageType.ERROR
                    ))
                }
            }
        }

        override fun onConfirm() {
            // placeOrder() returns cancelEvent, so confirming fires that event for the view to
            // observe.
            actions.placeOrder().fire()
        }

        // endregion
    }
}
