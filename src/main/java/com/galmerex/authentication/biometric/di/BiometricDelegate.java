/*
 * Contract for reading the current biometric status and signalling when biometric use starts or is
 * cancelled.
 */
package com.galmerex.authentication.biometric.di;

import com.galmerex.data.model.authentication.BiometricStatus;

public interface BiometricDelegate {

    BiometricStatus getBiometricStatus();

    void onBiometricCancel();

    void onBiometricStart();
}
