/*
 * Declares a screen contract: observable LiveData state for a title, a count and an enabled flag,
 * plus a setter for the loading flag.
 */
package com.galmerex.depositmethod.contract;

import androidx.lifecycle.LiveData;

public interface DepositMethodContract {

    ContractState getState();

    void setLoading(boolean isLoading);

    interface ContractState {

        LiveData<String> getTitle();

        LiveData<Integer> getCount();

        LiveData<Boolean> isEnabled();
    }
}
