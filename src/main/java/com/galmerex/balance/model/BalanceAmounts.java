/*
 * Declares five observable BigDecimal balances (income, expense, savings, pending and total), each
 * exposed as LiveData.
 */
package com.galmerex.balance.model;

import androidx.lifecycle.LiveData;

import java.math.BigDecimal;

public interface BalanceAmounts {
  LiveData<BigDecimal> getIncomeBalance();

  LiveData<BigDecimal> getExpenseBalance();

  LiveData<BigDecimal> getSavingsBalance();

  LiveData<BigDecimal> getPendingBalance();

  LiveData<BigDecimal> getTotalBalance();
}
