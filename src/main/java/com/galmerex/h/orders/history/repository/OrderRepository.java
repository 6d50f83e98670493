/*
 * Contract for looking up an Order by history item id and a TeamOverview by team id, each returned
 * as observable LiveData.
 */
package com.galmerex.h.orders.history.repository;

import androidx.lifecycle.LiveData;

import com.galmerex.data.model.football.TeamOverview;
import com.galmerex.data.model.trading.Order;

public interface OrderRepository {
    LiveData<Order> getOrder(String historyItemId);

    LiveData<TeamOverview> getTeamOverview(String teamId);
}
