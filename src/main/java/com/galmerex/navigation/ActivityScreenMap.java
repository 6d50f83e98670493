/*
 * Maps each listed activity class to the Screen it represents, using one static map built when the
 * class loads and reached through the single instance's getScreenMap. A class recovered from an
 * intent by ScreenResolverKt.getActivityClass has the same type as these keys and can be looked up
 * here; any activity not listed gives null from get.
 */
package com.galmerex.navigation;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.feature.accountClosure.activity.AccountClosureActivity;
import com.galmerex.feature.authentication.configureFingerprint.activity.ConfigureFingerprintActivity;
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintActivity;
import com.galmerex.feature.authentication.pin.activity.PinActivity;
import com.galmerex.feature.authorization.changePassword.activity.ChangePasswordActivity;
import com.galmerex.feature.authorization.forgotPassword.activity.ForgotPasswordActivity;
import com.galmerex.feature.authorization.login.activity.LoginActivity;
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailActivity;
import com.galmerex.feature.common.info.activity.InfoActivity;
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity;
import com.galmerex.feature.gamingControls.activity.GamingControlsActivity;
import com.galmerex.feature.knowledgeBase.activity.KnowledgeBaseActivity;
import com.galmerex.feature.launcher.activity.LauncherActivity;
import com.galmerex.feature.limits.deposit.activity.DepositLimitsActivity;
import com.galmerex.feature.limits.wagering.activity.WageringLimitsActivity;
import com.galmerex.feature.matchDetails.activity.MatchDetailsActivity;
import com.galmerex.feature.netBalance.activity.NetBalanceActivity;
import com.galmerex.feature.networkLost.activity.NetworkLostActivity;
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity;
import com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardActivity;
import com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodActivity;
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivity;
import com.galmerex.feature.paymentOperation.editCreditCard.activity.EditCreditCardActivity;
import com.galmerex.feature.paymentOperation.threeDSecure.activity.ThreeDomainSecureActivity;
import com.galmerex.feature.paymentOperation.withdrawNew.base.activity.WithdrawNewActivity;
import com.galmerex.feature.profile.settings.activity.SettingsActivity;
import com.galmerex.feature.profile.userDetails.activity.UserDetailsActivity;
import com.galmerex.feature.shareDetails.activity.ShareDetailsActivity;
import com.galmerex.feature.splitDetails.activity.SplitDetailsActivity;
import com.galmerex.feature.transactionDetails.activity.TransactionDetailsActivity;
import com.galmerex.feature.tutorialSelection.activity.TutorialSelectionActivity;
import com.galmerex.feature.wallet.activity.WalletActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import zendesk.messaging.MessagingActivity;

/**
 * Holds no per-instance state, so every caller that goes through instance sees the same data.
 */
public final class ActivityScreenMap {

    /**
     * The private constructor leaves instance as the only object of this class.
     */
    private ActivityScreenMap() {
    }

    /**
     * Callers reach the map through this eagerly created instance rather than by constructing
     * their own.
     */
    public final static ActivityScreenMap instance = new ActivityScreenMap();

    /**
     * Kotlin's mapOf keeps the pairs' insertion order for iteration, and if a key were repeated
     * the last pair's value would win, so adding a duplicate activity silently replaces an earlier
     * entry. Each activity maps to exactly one Screen, but many Screen constants (sign-up steps,
     * buy/sell, self-exclusion and others) have no activity here and can only come from other
     * paths. MessagingActivity comes from the imported messaging library rather than this app's
     * feature packages and stands for Screen.LiveChat.
     */
    private static final Map<Class<? extends AppCompatActivity>, Screen> screenByActivity =
            MapsKt.mapOf(
                    new Pair(LoginActivity.class, Screen.Login),
                    new Pair(VerifyEmailActivity.class, Screen.EmailVerification),
                    new Pair(MatchDetailsActivity.class, Screen.MatchCentre),
                    new Pair(DepositNewActivity.class, Screen.Deposit),
                    new Pair(WithdrawNewActivity.class, Screen.Withdrawal),
                    new Pair(AddCreditCardActivity.class, Screen.AddNewCard),
                    new Pair(ShareDetailsActivity.class, Screen.ShareDetails),
                    new Pair(OrderDetailsActivity.class, Screen.OrderDetails),
                    new Pair(SplitDetailsActivity.class, Screen.ShareSplit),
                    new Pair(DepositLimitsActivity.class, Screen.DepositLimits),
                    new Pair(WageringLimitsActivity.class, Screen.PlayingLimits),
                    new Pair(AccountClosureActivity.class, Screen.AccountClosure),
                    new Pair(WalletActivity.class, Screen.Wallet),
                    new Pair(NetBalanceActivity.class, Screen.WalletNetDeposit),
                    new Pair(MessagingActivity.class, Screen.LiveChat),
                    new Pair(UserDetailsActivity.class, Screen.ProfileDetailsYourDetails),
                    new Pair(ChangePasswordActivity.class, Screen.ProfileDetailsChangePassword),
                    new Pair(ForgotPasswordActivity.class, Screen.ForgotPassword),
                    new Pair(LauncherActivity.class, Screen.SplashScreen),
                    new Pair(SettingsActivity.class, Screen.Settings),
                    new Pair(PinActivity.class, Screen.PinAuthentication),
                    new Pair(FingerprintActivity.class, Screen.BiometricAuthentication),
                    new Pair(ConfigureFingerprintActivity.class, Screen.FirstBiometrySetup),
                    new Pair(ContactSupportActivity.class, Screen.ContactSupport),
                    new Pair(GamingControlsActivity.class, Screen.GamingControls),
                    new Pair(NetworkLostActivity.class, Screen.NetworkLost),
                    new Pair(ChangeMethodActivity.class, Screen.ChangePaymentMethod),
                    new Pair(EditCreditCardActivity.class, Screen.EditCard),
                    new Pair(ThreeDomainSecureActivity.class, Screen.ThreeDomainSecure),
                    new Pair(TransactionDetailsActivity.class, Screen.TransactionDetails),
                    new Pair(KnowledgeBaseActivity.class, Screen.TrainingAcademy),
                    new Pair(TutorialSelectionActivity.class, Screen.Tutorials),
                    new Pair(InfoActivity.class, Screen.Info));

    /**
     * Returns the shared static map itself on every call, not a fresh copy, so all callers observe
     * the same entries; a lookup for an unlisted activity class yields null.
     */
    public final Map<Class<? extends AppCompatActivity>, Screen> getScreenMap() {
        return screenByActivity;
    }
}
