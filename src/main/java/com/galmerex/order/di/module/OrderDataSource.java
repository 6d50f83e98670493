package com.galmerex.order.di.module;

import androidx.lifecycle.LiveData;

import com.galmerex.order.contract.TeamDataSource;

import java.math.BigDecimal;

/**
 * Adds the user's per-team available share amount on top of the balance, share and overview data
 * from TeamDataSource.
 */
public interface OrderDataSource extends TeamDataSource {
    LiveData<BigDecimal> getAvailableAmount(String teamId);
}
