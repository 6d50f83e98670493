/*
 * Registration point that accepts a RegisterListener for RegisterStep notifications.
 */
package com.galmerex.f.a.step;

public interface CallbackRegistrar {
  void addListener(RegisterListener listener);
}
