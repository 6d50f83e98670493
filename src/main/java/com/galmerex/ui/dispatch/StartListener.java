/*
 * Callback with a single start notification taking no arguments.
 */
package com.galmerex.ui.dispatch;

public interface StartListener {

  void onStart();
}
