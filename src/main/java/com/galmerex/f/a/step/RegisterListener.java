/*
 * Listener interface called with a RegisterStep through onRegistered.
 */
package com.galmerex.f.a.step;

import com.galmerex.feature.authorization.register.activity.flow.RegisterStep;

public interface RegisterListener {
  void onRegistered(RegisterStep step);
}
