/*
 * Declares the abstract shares screen view model, which also acts as a list-item organiser over
 * MySharesItemOrganisableData. Subclasses supply three parts: observable portfolio figures with
 * visibility state, list and button actions, and events about the selected team.
 */
package com.galmerex.di.shares.data

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.brimedor.firebaseLiveData.data.item.Item as DataOrganiser
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.list.binding.expand.ListActions
import com.galmerex.list.binding.expand.VisibilityState
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.TeamShare
import java.math.BigDecimal

abstract class MySharesViewModel : ScreenViewModel(),
    DataOrganiser<MySharesItemOrganisableData> {

    abstract val data: MySharesData
    abstract val actions: MySharesActions
    abstract val selectedTeams: MySharesSelectedTeams

    interface MySharesData : VisibilityState {
        /**
         * Every money figure is a nullable BigDecimal, and shareCount is a nullable Int, so
         * observers must handle null values.
         */
        val totalCost: LiveData<BigDecimal?>
        val hasShares: LiveData<Boolean>
        val selectedTeamShare: LiveData<TeamShare>
        val selectedTeamOverview: LiveData<TeamOverview>
        val shareCount: LiveData<Int?>
        val totalValue: LiveData<BigDecimal?>
        val profitLoss: LiveData<BigDecimal?>
        val dividends: LiveData<BigDecimal?>
        val fees: LiveData<BigDecimal?>
        val cashBalance: LiveData<BigDecimal?>
        val netWorth: LiveData<BigDecimal?>
    }

    /**
     * The selected team's id, name and logo are published as three separate String events rather
     * than one combined value.
     */
    interface MySharesSelectedTeams {
        val teamIds: SingleLiveEvent<String>
        val teamNames: SingleLiveEvent<String>
        val teamLogos: SingleLiveEvent<String>
    }

    /**
     * List actions plus the share's buy, sell and details buttons.
     */
    interface MySharesActions : ListActions {
        fun onSell()
        fun onBuy()
        fun onInfo()
    }
}
