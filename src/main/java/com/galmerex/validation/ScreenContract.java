/*
 * Contract for a screen element that can be enabled, gated by a Boolean-returning Kotlin function,
 * reset, and observed for visibility.
 */
package com.galmerex.validation;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

public interface ScreenContract {
  boolean isEnabled();
  void setCondition(Function0<Boolean> condition);
  void reset();

  ScreenStateSource getState();

  interface ScreenStateSource {
    LiveData<Boolean> getVisible();
  }
}
