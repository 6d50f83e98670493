/*
 * Shows the androidx BiometricPrompt for an activity and reports each outcome to a caller's lambda
 * as a BiometricResult. Texts come from a BiometricPromptConfig of string resource ids, and the
 * negative button text is tinted with createColorSpannable. Callbacks run on the main executor.
 * The prompt is returned so the caller keeps a handle to it, for example to cancel it.
 */
package com.galmerex.biometric.config

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.galmerex.R
import com.galmerex.data.model.authentication.BiometricResult
import com.galmerex.helpers.createColorSpannable

/**
 * Turns every callback into a BiometricResult. An error gives false with the error code. A failed
 * attempt gives false alone. A success gives true with the result's CryptoObject, which may be
 * null.
 */
private fun createAuthenticationCallback(onAuthenticationResult: (BiometricResult) -> Unit) =
    object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            onAuthenticationResult(BiometricResult(false, errorCode))
        }

        // Called for a biometric that was read but not recognised, while the prompt stays open, so
        // the lambda can receive several false results before the final one.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            onAuthenticationResult(BiometricResult(false))
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            onAuthenticationResult(BiometricResult(true, cryptoObject = result.cryptoObject))
        }
    }

/**
 * Confirmation is disabled, so a passive biometric such as face can succeed without an extra tap.
 * Each resource id in the config must resolve, or getString throws.
 */
private fun createPromptInfo(context: Context, config: BiometricPromptConfig) =
    BiometricPrompt.PromptInfo.Builder()
        .setTitle(context.getString(config.titleResId))
        .setSubtitle(context.getString(config.subtitleResId))
        .setDescription(context.getString(config.descriptionResId))
        .setConfirmationRequired(false)
        .setNegativeButtonText(
            context.createColorSpannable(
                config.negativeButtonResId,
                R.color.turquoise_dark
            )
        )
        .build()


/**
 * Must be called on an activity that can still host the prompt's fragment; authenticate shows the
 * prompt at once.
 */
fun AppCompatActivity.showBiometricPrompt(
    config: BiometricPromptConfig,
    onAuthenticationResult: (BiometricResult) -> Unit
): BiometricPrompt {
    val authenticationCallback = createAuthenticationCallback(onAuthenticationResult)
    val authentication = BiometricPrompt(
        this,
        ContextCompat.getMainExecutor(this),
        authenticationCallback
    )
    val promptInfo = createPromptInfo(this, config)
    authentication.authenticate(promptInfo)
    return authentication
}
