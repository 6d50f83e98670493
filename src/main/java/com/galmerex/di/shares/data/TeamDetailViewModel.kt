/*
 * Backs one team's entry in the shares list, reading that team's owned-share, team-share, overview
 * and member-name streams from the repository. ShareSummary derives display values from the owned
 * share and team share, and asks SuspensionMessages for the trading flag and a message resource.
 * TradeEvents posts this view model's team id into the ActionChannels event streams and forwards
 * refresh, retry and dismiss to one ExpandStateHolder, whose state ShareSummary reads for
 * visibility and enabling. Each repository stream is created lazily, on first read of the property
 * that needs it.
 */
package com.galmerex.di.shares.data

import androidx.lifecycle.LiveData
import app.livedata.ext.combine2
import app.livedata.ext.map
import app.livedata.single.EventLiveData
import com.galmerex.list.binding.expand.ExpandStateHolder
import com.galmerex.list.binding.expand.ListActions
import com.galmerex.list.binding.expand.VisibilityState
import com.galmerex.di.trading.SuspensionMessages
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.TeamShare
import java.math.BigDecimal

class TeamDetailViewModel(
    private val repository: TeamShareRepository,
    private val tradingAccessController: SuspensionMessages,
    private val teamId: String
) : MySharesViewModel() {

    /**
     * Must stay above the inner-class instances: TradeEvents and ShareSummary read its actions and
     * state in their own initializers, and Kotlin runs property initializers in declaration order,
     * so declaring it later would leave it uninitialized when they read it.
     */
    private val tradingState = ExpandStateHolder()
    private val tradeEvents = TradeEvents()
    private val shareSummary = ShareSummary()
    private val actionChannels = ActionChannels()

    /**
     * These overrides return the instances created above, so every call yields the same object for
     * the view model's lifetime.
     */
    override val data: ShareSummary
        get() = shareSummary

    override val actions: TradeEvents
        get() = tradeEvents

    override val selectedTeams: ActionChannels
        get() = actionChannels

    /**
     * Built lazily so the repository query starts only when the list first organises this item.
     */
    private val organisableData: LiveData<MySharesItemOrganisableData> by lazy {
        // Each member-name emission is wrapped in a new MySharesItemOrganisableData.
        repository.getMemberNames(teamId).map { MySharesItemOrganisableData(it) }
    }

    override fun liveData() = organisableData

    inner class TradeEvents : MySharesViewModel.MySharesActions, ListActions {

        /**
         * Captured once at construction, so refresh, retry and dismiss act on the same holder
         * whose state ShareSummary exposes.
         */
        private val tradingStateEvents = tradingState.actions

        /**
         * Sell, buy and info each post only this view model's team id, to the sell, buy and details
         * channels in that order.
         */
        override fun onSell() {
            selectedTeams.teamNames.postValue(teamId)
        }
        override fun onBuy() {
            selectedTeams.teamIds.postValue(teamId)
        }
        override fun onInfo() {
            selectedTeams.teamLogos.postValue(teamId)
        }
        override fun onRefresh() {
            tradingStateEvents.onRefresh()
        }
        override fun onRetry() {
            tradingStateEvents.onRetry()
        }
        override fun onDismiss() {
            tradingStateEvents.onDismiss()
        }
    }
    inner class ShareSummary: MySharesViewModel.MySharesData, VisibilityState {

        private val shareStatus = tradingState.state
        /**
         * Because of lazy, getOwnedShare is called at most once per ShareSummary, and profit,
         * amount, invested, average price, profit percent and value all map this one source.
         */
        private val ownedShareLive: LiveData<OwnedShare> by lazy { repository.getOwnedShare(teamId) }
        private val teamShare by lazy { repository.getTeamShare(teamId) }

        private val profit: LiveData<BigDecimal?> by lazy {
            ownedShareLive.map { it?.profit }
        }
        private val amount: LiveData<BigDecimal?> by lazy {
            ownedShareLive.map { it?.amount }
        }
        private val invested: LiveData<BigDecimal?> by lazy {
            ownedShareLive.map { it?.invested }
        }
        private val averagePrice: LiveData<BigDecimal?> by lazy {
            ownedShareLive.map { it?.averagePricePerShare }
        }
        // Market value of the held shares; null until both price and amount are known.
        private val value: LiveData<BigDecimal?> by lazy {
            // For example, a price of 2.50 and an amount of 4 give 10.00, since BigDecimal
            // multiply adds the scales.
            combine2(selectedTeamShare, ownedShareLive) { share, share1 ->
                if(share?.price != null && share1?.amount != null) {
                    share.price.multiply(share1.amount)
                } else null
            }
        }
        /**
         * Reads the same profit field as profit, so totalCost and totalValue report the same
         * figure.
         */
        private val profitAmount: LiveData<BigDecimal?> by lazy {
            ownedShareLive.map { it?.profit }
        }
        private val profitPercent: LiveData<BigDecimal?> by lazy {
            ownedShareLive.map { it?.profitPercent }
        }

        private val teamOverview by lazy { repository.getTeamOverview(teamId) }
        private val sellableCount: LiveData<Int?> by lazy {
            // Each team-share emission goes to getSuspensionMessageRes, and that Int? result is
            // what shareCount exposes.
            selectedTeamShare.map { tradingAccessController.getSuspensionMessageRes(it) }
        }
        private val sellable: LiveData<Boolean> by lazy {
            // Subscription status and team share are handed together to isTradingActiveFor, whose
            // result is exposed as hasShares.
            combine2(repository.isSubscribed, selectedTeamShare) { b1, share ->
                tradingAccessController.isTradingActiveFor(b1, share)
            }
        }

        /**
         * Each override only forwards to one lazy source above, so reading it first triggers that
         * source's repository call.
         */
        override val totalCost: LiveData<BigDecimal?>
            get() = profit
        override val hasShares: LiveData<Boolean>
            get() = sellable
        override val selectedTeamShare: LiveData<TeamShare>
            get() = teamShare
        override val selectedTeamOverview: LiveData<TeamOverview>
            get() = teamOverview
        override fun isVisible(): LiveData<Boolean> = shareStatus.isVisible()
        override fun isEnabled(): LiveData<Boolean> = shareStatus.isEnabled()
        override val shareCount: LiveData<Int?>
            get() = sellableCount
        override val totalValue: LiveData<BigDecimal?>
            get() = profitAmount
        /**
         * profitLoss returns the price-times-amount value; dividends, fees, cashBalance and
         * netWorth return amount, profitPercent, invested and averagePrice.
         */
        override val profitLoss: LiveData<BigDecimal?>
            get() = value
        override val dividends: LiveData<BigDecimal?>
            get() = amount
        override val fees: LiveData<BigDecimal?>
            get() = profitPercent
        override val cashBalance: LiveData<BigDecimal?>
            get() = invested
        override val netWorth: LiveData<BigDecimal?>
            get() = averagePrice
    }
    inner class ActionChannels: MySharesViewModel.MySharesSelectedTeams {

        /**
         * Each channel carries a team id; teamIds, teamNames and teamLogos expose the buy, sell
         * and close channels, which onBuy, onSell and onInfo post to.
         */
        private val buyChannel = EventLiveData<String>()
        private val sellChannel = EventLiveData<String>()
        private val closeChannel = EventLiveData<String>()

        override val teamIds: EventLiveData<String>
            get() = buyChannel
        override val teamNames: EventLiveData<String>
            get() = sellChannel
        override val teamLogos: EventLiveData<String>
            get() = closeChannel
    }
}
