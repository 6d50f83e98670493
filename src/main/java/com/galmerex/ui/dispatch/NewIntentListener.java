package com.galmerex.ui.dispatch;

import android.content.Intent;

/**
 * Listener for new intents.
 */
public interface NewIntentListener {

  /**
   * @param _Intent The intent to process.
   */
  void onNewIntent(Intent _Intent);
}
