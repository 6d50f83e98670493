package com.galmerex.feature.home.activity.modules

import androidx.lifecycle.LiveData
import java.math.BigDecimal

/**
 * Supplies the observable balance and login state.
 */
interface BalanceSource {
    val balance: LiveData<BigDecimal>

    val loggedIn: LiveData<Boolean>

    /**
     * The result is whether the user can use the wallet; null when it could not be told.
     */
    suspend fun checkLoggedIn(): Boolean?
}
