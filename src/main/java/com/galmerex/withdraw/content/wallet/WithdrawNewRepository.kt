package com.galmerex.withdraw.content.wallet

import androidx.lifecycle.LiveData
import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.wallet.NetDepositBody
import com.galmerex.data.model.wallet.NetDepositResponse
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.StakeData
import com.galmerex.data.model.wallet.WithdrawNewBody
import java.math.BigDecimal

interface WithdrawNewRepository {
    fun getBalance(): LiveData<BigDecimal>

    fun getWithdrawableBalance(): LiveData<BigDecimal>

    suspend fun getPaymentMethods(): RequestResult<List<PaymentMethod>>

    suspend fun balanceStake(): RequestResult<StakeData>

    suspend fun withdraw(withdrawBody: WithdrawNewBody): RequestResult<Unit>

    suspend fun deposit(depositBody: NetDepositBody): RequestResult<NetDepositResponse>
}
