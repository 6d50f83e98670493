package com.galmerex.ui.dispatch;

/**
 * Listener for up navigation.
 */
public interface NavigateUpListener {

  /**
   * Returns true when up navigation was handled.
   */
  boolean onSupportNavigateUp();
}
