/*
 * Looks up an order and a team overview by id, each returned as observable LiveData.
 */
package com.galmerex.openorders.data;

import androidx.lifecycle.LiveData;

import com.galmerex.data.model.football.TeamOverview;
import com.galmerex.data.model.trading.Order;

public interface OrderRepository {
  LiveData<Order> findOrder(String orderId);

  LiveData<TeamOverview> findTeamOverview(String overviewId);
}
