package com.galmerex.ui.dispatch;

import android.content.Intent;

/**
 * Listener for activity results.
 */
public interface ActivityResultListener {

  /**
   * @param requestCode the request code of the result.
   * @param resultCode the result code returned by the external activity.
   * @param data the result data returned by the external activity.
   */
  boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
