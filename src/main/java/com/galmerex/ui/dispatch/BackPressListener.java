package com.galmerex.ui.dispatch;

/**
 * Listener for back presses.
 */
public interface BackPressListener {

  /**
   * Returns true when the back press was handled.
   */
  boolean onBackPressed();
}
