/*
 * Implements the view model by forwarding each of the five amounts to one repository call, made
 * lazily on first access of the property.
 */
package com.galmerex.balance.model

class BalanceViewModelImpl constructor(
    private val repository: BalanceRepository
) : BalanceViewModel() {

    override val balances: BalancesImpl = BalancesImpl()

    inner class BalancesImpl : BalanceViewModel.BalanceSource {

        // The lazy delegate calls the repository once, so every later read of the property returns
        // that same LiveData instance.
        override val income by lazy { repository.getIncomeBalance() }

        override val expenses by lazy { repository.getExpenseBalance() }

        override val total by lazy { repository.getTotalBalance() }

        override val pending by lazy { repository.getPendingBalance() }

        override val savings by lazy { repository.getSavingsBalance() }
    }
}
