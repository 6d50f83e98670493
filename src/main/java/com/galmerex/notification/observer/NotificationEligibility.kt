/*
 * Decides whether an activity may host notification UI. It is rejected when its launching intent
 * carries the IS_EXCLUDED extra as true, or when its exact class is one of the listed launcher,
 * PIN, fingerprint, login, registration, password, email-verification or network-lost screens.
 */
package com.galmerex.notification.observer

import android.app.Activity
import com.galmerex.feature.authentication.configureFingerprint.activity.ConfigureFingerprintActivity
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintActivity
import com.galmerex.feature.authentication.pin.activity.PinActivity
import com.galmerex.feature.authorization.forgotPassword.activity.ForgotPasswordActivity
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.authorization.register.activity.RegisterActivity
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailActivity
import com.galmerex.feature.launcher.activity.LauncherActivity
import com.galmerex.feature.networkLost.activity.NetworkLostActivity

fun shouldNotify(activity: Activity): Boolean {
    return isEligibleActivity(activity)
}

/**
 * Compares exact runtime classes with ==, so a subclass of a listed activity does not count as
 * excluded.
 */
private fun isOnExcludedScreen(activity: Activity): Boolean {
    return arrayOf(
        LauncherActivity::class,
        PinActivity::class,
        LoginActivity::class,
        RegisterActivity::class,
        ForgotPasswordActivity::class,
        VerifyEmailActivity::class,
        FingerprintActivity::class,
        NetworkLostActivity::class,
        ConfigureFingerprintActivity::class
    ).any { activityClass -> activityClass == activity::class }
}

private fun isEligibleActivity(activity: Activity): Boolean {
    // An activity can opt out through its launching intent
    val isExcluded = activity.intent.getBooleanExtra(
        "IS_EXCLUDED",
        false
    )
    // A missing extra reads as false, so only an explicit true opts out; the class list is
    // consulted only when the extra does not exclude.
    return isExcluded.not() && isOnExcludedScreen(activity).not()
}
