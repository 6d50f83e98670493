/*
 * Declares five operations for PIN handling: lock state, submission, validation of a given code,
 * error text and a biometric flag.
 */
package com.galmerex.authentication.pin.di.binding;

public interface AuthPinCallbacks {

  boolean isLocked();

  void submitPin();

  boolean validatePin(String pinCode);

  String getErrorMessage();

  boolean isBiometricEnabled();
}
