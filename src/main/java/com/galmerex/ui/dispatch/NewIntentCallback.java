package com.galmerex.ui.dispatch;

import android.content.Intent;

/**
 * Callback that receives an intent delivered to an existing activity.
 */
public interface NewIntentCallback {

  /**
   * @param _Intent The new intent.
   */
  void onNewIntent(Intent _Intent);
}
