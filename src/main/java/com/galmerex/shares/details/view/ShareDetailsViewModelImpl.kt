/*
 * Supplies the share-details screen with LiveData for one team's holding by the current user.
 * StateImpl derives each figure from the owned-share stream fetched through SharesRepository, and
 * derives the total value from the team-share stream as well. Each stream is built lazily on first
 * read, so every figure mapped from ownedShare reuses one source. The two flags are plain
 * MutableLiveData set through the setters, and ActionsImpl watches the same owned-share stream to
 * raise the close event.
 */
package com.galmerex.shares.details.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveValue
import app.livedata.ext.combine2
import app.livedata.ext.map
import app.livedata.ext.nonNullSwitch
import app.livedata.single.EventLiveData
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.format.formatOrNull
import com.galmerex.format.transform
import com.galmerex.shares.details.ShareDetailsOrganisableData
import java.math.BigDecimal
import java.text.NumberFormat

class ShareDetailsViewModelImpl(
        private val repository: SharesRepository,
        private val teamId: String
) : ShareDetailsViewModel() {

    override val state = StateImpl()

    override val actions = ActionsImpl()

    /**
     * postValue may be called off the main thread; values posted before delivery collapse to the
     * latest one.
     */
    override fun setShowEmptyListText(shouldShowEmptyListText: Boolean) {
        state.showEmptyListText.postValue(shouldShowEmptyListText)
    }

    override fun setShowSplitLabels(shouldShowSplitLabels: Boolean) {
        state.showSplitLabels.postValue(shouldShowSplitLabels)
    }

    /**
     * Starts from an organisable data with no date, and liveData() hands out this same instance.
     */
    private val stateLiveData = LiveValue(ShareDetailsOrganisableData())

    override fun liveData() = stateLiveData

    inner class StateImpl : ShareDetailsState {

        // region Percent format

        private val percentFormat: NumberFormat = NumberFormat.getPercentInstance()
                .apply { maximumFractionDigits = 2 }

        // endregion Percent format

        // region Team Share

        private val teamShareLazy = lazy { teamId.nonNullSwitch { repository.getTeamShare(it) } }

        private val teamShare by teamShareLazy

        // endregion Team Share

        // region Owned Share

        private val ownedShareLazy = lazy {  repository.getOwnedShare(teamId) }

        /**
         * Not private because ActionsImpl reads it; being lazy, the repository call and the user
         * id it reads happen on first access, not when the view model is built.
         */
        val ownedShare by ownedShareLazy

        // endregion Owned Share

        // region Show Empty List Text

        override val showEmptyListText = MutableLiveData<Boolean>()

        // endregion Show Empty List Text


        // region Amount

        private val amountLazy = lazy { ownedShare map AmountMapper}

        override val amount by amountLazy

        // endregion Amount

        // region Invested

        private val investedLazy = lazy { ownedShare map InvestedMapper }

        override val invested by investedLazy

        // endregion Invested

        // region Profit

        private val profitLazy = lazy { ownedShare map ProfitMapper }

        override val profit by profitLazy

        // endregion Profit

        // region Average Price

        private val averagePriceLazy = lazy { ownedShare map AveragePriceMapper }

        override val averagePrice by averagePriceLazy

        // endregion Average Price

        // region Fee

        private val feeLazy = lazy { ownedShare map FeeMapper }

        override val fee by feeLazy

        // endregion Fee

        // region Total Value

        private val totalValueLazy = lazy {
            ownedShare.combine2(teamShare, TotalValueMapper)
        }

        override val totalValue by totalValueLazy

        // endregion Total Value

        // region Formatted Percentage

        private val formattedPercentageLazy = lazy {
            // The value comes from the config's buy price fee; a percent format multiplies by 100
            // and keeps at most two decimals, so 0.01234 shows as 1.23% in an English locale.
            repository.balance map { decimal ->
                percentFormat.formatOrNull(decimal)
            }
        }

        override val formattedPercentage: LiveData<String?> by formattedPercentageLazy

        // endregion Formatted Percentage

        // region Show Split Labels

        override val showSplitLabels = MutableLiveData<Boolean>()

        // endregion Show Split Labels
    }

    /**
     * Each mapper is a stateless singleton that returns null when given a null share.
     */
    private object AmountMapper : (OwnedShare?) -> BigDecimal? {

        override fun invoke(i: OwnedShare?) = i?.amount
    }

    private object InvestedMapper : (OwnedShare?) -> BigDecimal? {

        override fun invoke(i: OwnedShare?) = i?.invested
    }

    private object ProfitMapper : (OwnedShare?) -> BigDecimal? {

        override fun invoke(i: OwnedShare?) = i?.profit
    }

    private object AveragePriceMapper : (OwnedShare?) -> BigDecimal? {

        override fun invoke(i: OwnedShare?) = i?.averagePricePerShare
    }

    private object FeeMapper : (OwnedShare?) -> BigDecimal? {

        override fun invoke(i: OwnedShare?) = i?.fee
    }

    private object TotalValueMapper : (OwnedShare?, TeamShare?) -> BigDecimal? {

        /**
         * Needs both values: with amount 3 and price 12.50 the result is 37.50, and a missing
         * amount or price gives null rather than zero.
         */
        override fun invoke(o: OwnedShare?, t: TeamShare?): BigDecimal? {
            val amount = o?.amount ?: return null
            val price = t?.price ?: return null

            return amount.multiply(price)
        }
    }

    // region Actions

    inner class ActionsImpl : ShareDetailsActions {

        /**
         * Lazy, so the transform over state.ownedShare is set up only when the event is first
         * read.
         */
        override val closeOnSoldOut: EventLiveData<Unit> by lazy {
            transform<OwnedShare, Unit>(state.ownedShare) { share ->
                        if (share?.amount == null || share.amount.signum() == 0) {
                            actions
                                    .closeOnSoldOut
                                    .call()
                        }
                    }
        }
    }
}
// endregion Actions
