package com.galmerex.ui.dispatch;

import android.content.Intent;

/**
 * Callback for activity results; the boolean return tells whether the result was handled.
 */
public interface ActivityResultCallback {

  /**
   * @param requestCode the request code of the result.
   * @param resultCode the result code returned by the external activity.
   * @param data the result data returned by the external activity.
   */
  boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
