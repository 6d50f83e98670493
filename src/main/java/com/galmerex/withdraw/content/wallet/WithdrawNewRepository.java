/*
 * Data contract for the withdraw screen. It offers two observable balances as LiveData and four
 * operations declared in the shape of Kotlin suspend functions, each taking a Continuation and
 * reporting its outcome as a RequestResult.
 */
package com.galmerex.withdraw.content.wallet;

import androidx.lifecycle.LiveData;

import com.galmerex.data.model.result.RequestResult;
import com.galmerex.data.model.wallet.NetDepositBody;
import com.galmerex.data.model.wallet.NetDepositResponse;
import com.galmerex.data.model.wallet.PaymentMethod;
import com.galmerex.data.model.wallet.StakeData;
import com.galmerex.data.model.wallet.WithdrawNewBody;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WithdrawNewRepository {
	LiveData<BigDecimal> getBalance();

	LiveData<BigDecimal> getWithdrawableBalance();


	/**
	 * The Object return type is the suspend convention seen from Java. The value arrives either as
	 * a direct return or, if the call suspends, through the continuation.
	 */
	Object getPaymentMethods(Continuation<? super RequestResult<List<PaymentMethod>>> continuation);

	Object balanceStake(Continuation<? super RequestResult<StakeData>> continuation);

	Object withdraw(WithdrawNewBody withdrawBody, Continuation<? super RequestResult<Unit>> continuation);

	Object deposit(NetDepositBody depositBody, Continuation<? super RequestResult<NetDepositResponse>> continuation);
}
