/*
 * Observer interface given a RegisterStep through onRegistrationComplete.
 */
package com.galmerex.f.a.step;

import com.galmerex.feature.authorization.register.activity.flow.RegisterStep;

public interface RegisterObserver {
  void onRegistrationComplete(RegisterStep step);
}
