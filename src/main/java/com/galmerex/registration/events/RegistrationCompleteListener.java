/*
 * Callback interface with a single no-argument onComplete notification.
 */
package com.galmerex.registration.events;

public interface RegistrationCompleteListener {
  void onComplete();
}
