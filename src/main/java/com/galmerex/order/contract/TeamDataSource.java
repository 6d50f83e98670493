/*
 * LiveData source for the user's balance and, keyed by team id, that team's share and overview
 * data.
 */
package com.galmerex.order.contract;

import androidx.lifecycle.LiveData;

import com.galmerex.data.model.football.TeamOverview;
import com.galmerex.data.model.trading.TeamShare;

import java.math.BigDecimal;

public interface TeamDataSource {
    LiveData<BigDecimal> getBalance();

    LiveData<TeamShare> getTeamShare(String teamId);

    LiveData<TeamOverview> getTeamOverview(String teamId);
}
