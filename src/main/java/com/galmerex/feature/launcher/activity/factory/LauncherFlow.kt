/*
 * Predicates that classify how the launcher was opened, using the LauncherFlowData built by
 * parseFlowData: deep-link scheme and host, whether login tokens exist, logout timing, PIN and
 * fingerprint settings, and the push notification type. Each internal predicate only delegates to
 * a private one. Several can match at once, so the handler's order of checks picks the screen.
 */
package com.galmerex.feature.launcher.activity.factory

import android.content.Intent
import com.galmerex.h.s.model.PushNotificationData
import com.galmerex.notification.mapper.isNonOrderType
import com.galmerex.notification.mapper.isShareOrderType

/**
 * Link checks need the scheme to be exactly "galmerex" and compare the host case-sensitively; a
 * null scheme or host from an intent without data makes them false.
 */
private fun LauncherFlowData.isDepositLimitsDeepLink() =
    hasActiveTokens && deepLinkScheme == "galmerex" && deepLinkHost == "depositLimits"

internal fun LauncherFlowData.isDepositLimitsFlow() = isDepositLimitsDeepLink()

/**
 * This overlaps with isFingerprintSetupLink: if tokens, logout time and PIN plus both fingerprint
 * flags are true, both match.
 */
private fun LauncherFlowData.isFingerprintLoginLink() =
    hasActiveTokens && isTimeToLogout && isFingerprintEnabled && isFingerprintAvailable

internal fun LauncherFlowData.isFingerprintLogin() = isFingerprintLoginLink()

private fun LauncherFlowData.isOpenAppOrSignupDeepLink() =
    hasActiveTokens && deepLinkScheme == "galmerex" && (deepLinkHost == "openApp" || deepLinkHost == "signup")

internal fun LauncherFlowData.isOpenAppOrSignup() = isOpenAppOrSignupDeepLink()

/**
 * Unlike the logged-in checks, this needs hasActiveTokens to be false; "signup" is left to
 * isLoggedOutSignupLink.
 */
private fun LauncherFlowData.isLoggedOutWalletLink() =
    !hasActiveTokens && deepLinkScheme == "galmerex" && (deepLinkHost == "openApp" || deepLinkHost == "wallet" || deepLinkHost == "depositLimits")

internal fun LauncherFlowData.isLoggedOutLinkFlow() = isLoggedOutWalletLink()

/**
 * With no notification, the safe call passes null to isNonOrderType, so that function decides the
 * null case.
 */
internal fun LauncherFlowData.hasReturnToken() = hasActiveTokens && notificationData?.type.isNonOrderType()

internal fun LauncherFlowData.isPaymentReturn() = hasReturnToken()

internal fun LauncherFlowData.hasCancelToken() = hasActiveTokens && notificationData?.type.isShareOrderType()

internal fun LauncherFlowData.isPaymentCancel() = hasCancelToken()

private fun LauncherFlowData.isFingerprintSetupLink() = hasActiveTokens && isTimeToLogout && isPinEnabled

internal fun LauncherFlowData.isFingerprintSetup() = isFingerprintSetupLink()

private fun LauncherFlowData.isLoggedOutSignupLink() = !hasActiveTokens && deepLinkScheme == "galmerex" && deepLinkHost == "signup"

internal fun LauncherFlowData.isLoggedOutSignup() = isLoggedOutSignupLink()

private fun LauncherFlowData.isWalletLink() = hasActiveTokens && deepLinkScheme == "galmerex" && deepLinkHost == "wallet"

internal fun LauncherFlowData.isWalletOpen() = isWalletLink()

/**
 * This also works on a null Intent, giving null link parts and no notification. hasActiveTokens is
 * always false here and the other flags keep their defaults, so token-dependent predicates stay
 * false until a caller supplies that state. The as? cast yields null when the extra is missing or
 * of another type.
 */
internal fun Intent?.parseFlowData(): LauncherFlowData =
    LauncherFlowData(
        deepLinkScheme = this?.data?.scheme,
        deepLinkHost = this?.data?.host,
        hasActiveTokens = false,
        notificationData = this?.getSerializableExtra("NOTIFICATION_PROPERTIES") as? PushNotificationData
    )
