/*
 * A single-method hook that lets callers trigger a refresh.
 */
package com.galmerex.feature.home.activity.modules;

public interface Refreshable {
  void refresh();
}
