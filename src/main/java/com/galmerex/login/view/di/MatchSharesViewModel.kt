/*
 * Declares the screen view model contract for one match's shares: a match id, plus a set of
 * nullable decimal figures exposed as LiveData for the home side and the away side.
 */
package com.galmerex.login.view.di

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import java.math.BigDecimal

abstract class MatchSharesViewModel : ScreenViewModel() {
    abstract val shareFigures: ShareFigures
    abstract var matchId: String

    /**
     * Each side exposes the same six figures, so home and away fields stay paired by name.
     */
    interface ShareFigures {
        val homeAmount: LiveData<BigDecimal?>
        val homeInvested: LiveData<BigDecimal?>
        val homeProfitPercent: LiveData<BigDecimal?>
        val homeAveragePrice: LiveData<BigDecimal?>
        val homeProfit: LiveData<BigDecimal?>
        val homeValue: LiveData<BigDecimal?>

        val awayAmount: LiveData<BigDecimal?>
        val awayInvested: LiveData<BigDecimal?>
        val awayProfitPercent: LiveData<BigDecimal?>
        val awayAveragePrice: LiveData<BigDecimal?>
        val awayProfit: LiveData<BigDecimal?>
        val awayValue: LiveData<BigDecimal?>
    }
}
