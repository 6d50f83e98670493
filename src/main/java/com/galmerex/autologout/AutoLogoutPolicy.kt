/*
 * Decides which activities are subject to auto logout and defines the inactivity timeout that
 * AutoLogoutManager uses. An activity qualifies unless its class is in a fixed list of screens, or
 * it was started with the IS_EXCLUDED_FROM_AUTO_LOGOUT boolean extra set to true.
 */
package com.galmerex.autologout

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
import java.util.concurrent.TimeUnit

private fun Activity.isExcludedActivity(): Boolean {
    val excludedActivities = arrayOf(
            LauncherActivity::class,
            PinActivity::class,
            LoginActivity::class,
            RegisterActivity::class,
            ForgotPasswordActivity::class,
            VerifyEmailActivity::class,
            FingerprintActivity::class,
            NetworkLostActivity::class,
            ConfigureFingerprintActivity::class
    )

    // Compares exact runtime classes, so a subclass of a listed activity is not excluded.
    return excludedActivities.any { this::class == it }
}

/**
 * A missing extra reads as false, so activities are included by default.
 */
private val Activity.isAutoLogoutAllowed: Boolean
    get() = !intent.getBooleanExtra("IS_EXCLUDED_FROM_AUTO_LOGOUT", false) &&
            !isExcludedActivity()

// Inactivity period after which the user is logged out.
val timeout: Long = TimeUnit.MINUTES.toMillis(30)

/**
 * Exposes isAutoLogoutAllowed unchanged.
 */
val Activity.shouldAutoLogout: Boolean
    get() = this.isAutoLogoutAllowed
