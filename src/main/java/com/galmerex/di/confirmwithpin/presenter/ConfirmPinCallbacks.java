/*
 * Declares a boolean check on an entered PIN string and a no-argument confirm request.
 */
package com.galmerex.di.confirmwithpin.presenter;

public interface ConfirmPinCallbacks {
    boolean validatePin(String enteredPin);
    void onConfirmRequested();
}
