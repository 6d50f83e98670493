/*
 * Receives the Refreshable page that a refresh applies to.
 */
package com.galmerex.feature.home.activity.modules;

public interface RefreshListener {
  void onRefresh(Refreshable page);
}
