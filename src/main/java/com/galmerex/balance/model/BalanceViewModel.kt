/*
 * Declares a view model contract whose source exposes five decimal amounts, each as LiveData, so
 * views can observe them without knowing how they are loaded.
 */
package com.galmerex.balance.model

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import java.math.BigDecimal

abstract class BalanceViewModel : ScreenViewModel() {

    abstract val balances: BalanceSource

    interface BalanceSource {

        val total: LiveData<BigDecimal>

        val savings: LiveData<BigDecimal>

        val income: LiveData<BigDecimal>

        val expenses: LiveData<BigDecimal>

        val pending: LiveData<BigDecimal>
    }
}
