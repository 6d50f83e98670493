/*
 * Simulates a successful biometric scan by calling the prompt's client callback directly, with no
 * sensor or system dialog involved.
 */
package androidx.biometric

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** A recognised finger on the sensor, as the biometric prompt shown by the activity reports it to the app. */
fun touchSensor(activity: FragmentActivity) {
    // Scoped to the activity, so it is the same view model the activity's prompt registered its
    // callback with.
    val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
    prompt.clientCallback.onAuthenticationSucceeded(
        BiometricPrompt.AuthenticationResult(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
}
