/*
 * Declares what a match stock screen exposes: subclasses receive a team id through setTeamId and
 * publish read-only LiveData for loading, price, change, images, totals, history, summary and
 * selection through viewState.
 */
package com.galmerex.match.stock

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.ImageUrl
import java.math.BigDecimal

abstract class MatchStockViewModel : ScreenViewModel() {

    interface ViewState{
        val isLoading: LiveData<Boolean>
        val price: LiveData<BigDecimal?>
        val change: LiveData<BigDecimal?>
        val logo: LiveData<ImageUrl?>
        val banner: LiveData<ImageUrl?>
        val total: LiveData<BigDecimal?>
        val history: LiveData<MatchStockData>
        val value: LiveData<BigDecimal?>
        val summary: LiveData<MatchStockData>
        val isSelected: LiveData<Boolean>
    }

    abstract fun setTeamId(teamId: String)


    abstract val viewState: ViewState
}
