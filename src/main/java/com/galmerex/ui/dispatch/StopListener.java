/*
 * Callback with a single stop notification taking no arguments.
 */
package com.galmerex.ui.dispatch;

public interface StopListener {

  void onStop();
}
