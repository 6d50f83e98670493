package com.galmerex.order.di.module;

import androidx.lifecycle.LiveData;

import com.galmerex.order.contract.TeamDataSource;

import java.math.BigDecimal;

/**
 * Adds a per-team commission on top of the balance, share and overview data from TeamDataSource.
 */
public interface OrderDataSource extends TeamDataSource {
    LiveData<BigDecimal> getCommission(String teamId);
}
