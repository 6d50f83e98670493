package com.galmerex.depositmethod.contract

import androidx.lifecycle.LiveData

interface DepositMethodContract {

    fun getState(): ContractState

    fun setLoading(isLoading: Boolean)

    /**
     * State exposed as LiveData so observers get the latest title, count and enabled flag and
     * follow updates.
     */
    interface ContractState {

        val title: LiveData<String>

        val count: LiveData<Int>

        val isEnabled: LiveData<Boolean>
    }
}
