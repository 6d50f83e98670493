/*
 * Exposes the balance and login state as observable LiveData, plus a Kotlin suspend login check.
 */
package com.galmerex.feature.home.activity.modules;

import androidx.lifecycle.LiveData;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;

public interface BalanceSource {
  LiveData<BigDecimal> getBalance();

  LiveData<Boolean> getLoggedIn();

  Object checkLoggedIn(Continuation<? super Boolean> cont);
}
