/*
 * Declares a single callback that receives a boolean outcome.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content;

public interface ResultCallback {
  void onResult(boolean result);
}
