/*
 * Source of the net balance, returned as a RequestResult wrapping a NetBalanceResponse.
 */
package com.galmerex.netdeposit.viewmodel;

import com.galmerex.data.model.result.RequestResult;
import com.galmerex.data.model.wallet.NetBalanceResponse;

import kotlin.coroutines.Continuation;

public interface NetBalanceSource {

    /**
     * Kotlin suspend function seen from Java. The Object result is either the RequestResult or the
     * coroutine suspension marker.
     */
    Object fetchNetBalance(Continuation<? super RequestResult<NetBalanceResponse>> continuation);
}
