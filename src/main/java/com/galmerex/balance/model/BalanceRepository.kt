/*
 * Exposes each balance kind as its own LiveData of BigDecimal amounts, so screens observe them
 * separately.
 */
package com.galmerex.balance.model

import androidx.lifecycle.LiveData
import java.math.BigDecimal

interface BalanceRepository {

    fun getIncomeBalance(): LiveData<BigDecimal>

    fun getExpenseBalance(): LiveData<BigDecimal>

    fun getSavingsBalance(): LiveData<BigDecimal>

    fun getPendingBalance(): LiveData<BigDecimal>

    fun getTotalBalance(): LiveData<BigDecimal>
}
