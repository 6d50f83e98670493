/*
 * Lists every screen the navigation code can name, each carrying a human-readable title. Constants
 * are produced in several ways: through ActivityScreenMap for whole activities, by screenFromUrl
 * for embedded web pages, and by the mapping classes for PIN and biometry flows; the title is
 * obtained through getTitle.
 */
package com.galmerex.navigation;

/**
 * The title string is separate from the constant name, so renaming a constant does not change its
 * title and vice versa.
 */
public enum Screen {

    // Register flow
    Login("Login"),
    /**
     * These sign-up steps have no entry in ActivityScreenMap, so they are never produced by an
     * activity lookup.
     */
    SignUpStep1("Account Details Signup Step"),
    SignUpStep2("Personal Details Signup Step"),
    SignUpStep3("Address Details Signup Step"),
    SignUpStep4("Phone Verification Signup Step"),

    EmailVerification("Email Verification"),

    MatchCentre("Match Centre"),

    Matches("Matches"),
    MyTeams("My Teams"),
    AllTeams("All Teams"),
    Tables("Tables"),

    // Match centre nested menu items
    MatchCentreFigures("Match Centre Figures"),
    MatchCentreEvents("Match Centre Events"),
    MatchCentreStats("Match Centre Stats"),
    MatchCentreCommentary("Match Centre Commentary"),
    MatchCentreLineups("Match Centre Lineups"),
    MatchCentrePerformance("Match Centre Performance"),
    MatchCentreSummary("Match Centre Summary"),

    Deposit("Deposit"),
    Withdrawal("Withdrawal"),
    AddNewCard("Add new card"),

    // Buy/Sell
    BuyShares("Buy Shares"),
    SellShares("Sell Shares"),

    ShareDetails("Share Details"),
    OrderDetails("Order Details"),

    MyShares("My Shares"),
    OpenOrders("Open Orders"),
    OrderHistory("Order History"),

    ShareSplit("Share Split"),

    DepositLimits("Deposit Limits"),
    PlayingLimits("Playing Limits"),

    /**
     * None of the self-exclusion screens appear in the activity map or any mapper shown here.
     */
    SelfExclusion("Self-Exclusion"),
    RevokeExclusion("Revoke Exclusion"),
    SelfExclusionDefinite("Self-Exclusion Definite"),
    SelfExclusionIndefinite("Self-Exclusion Indefinite"),
    AccountClosure("Account Closure"),

    Wallet("Wallet"),

    // Wallet
    WalletTopSlider("Wallet Top Slider"),
    WalletNetDeposit("Wallet Net Deposit"),

    Notifications("Notifications"),
    HowToPlay("How To Play"),
    /**
     * GamingRules, Faq, ResponsibleGaming, TermsAndConditions, PrivacyPolicy and HowToPlay are the
     * six values screenFromUrl can return, each for one exact URL.
     */
    GamingRules("Gaming Rules"),
    Faq("FAQ"),
    ResponsibleGaming("Responsible Gaming"),
    TermsAndConditions("Terms and Conditions"),
    PrivacyPolicy("Privacy Policy"),

    // Tutorial app
    TutorialAppNavigation("Tutorial App Navigation"),
    TutorialBuyShares("Tutorial Buy Shares"),
    TutorialSellShares("Tutorial Sell Shares"),
    TutorialShareSplit("Tutorial Share Split"),

    // Chat
    LiveChat("Live Chat"),

    // Profile settings
    ProfileDetailsYourDetails("Profile Settings - Your Details"),
    ProfileDetailsChangePassword("Profile Settings - Change Password"),
    /**
     * PinStatusScreenMapperKt returns this for CHANGE_PIN.
     */
    ProfileDetailsChangePin("Profile Settings - Change Pin"),

    // Forgot password
    ForgotPassword("Forgot Password"),

    SplashScreen("Splash Screen"),

    /**
     * The title is "Profile Settings", not the constant name, and it is what SettingsActivity maps
     * to.
     */
    Settings("Profile Settings"),
    PinAuthentication("Pin Authentication"),
    BiometricAuthentication("Biometric Authentication"),

    /**
     * PinStatusScreenMapperKt returns this for SETUP_PIN, and FirstPinSetup for FIRST_LOGIN.
     */
    ProfileDetailsSetupPin("Profile Settings - Setup Pin"),

    FirstPinSetup("First Pin Setup"),
    FirstBiometrySetup("First Biometry Setup"),

    /**
     * AuthOriginScreenMapperKt returns this for a BIOMETRIC origin; EnableBiometryWithPin comes
     * from BiometricToggleScreenMapperKt.
     */
    EnableBiometryWithPassword("Enable Biometry with Password"),
    EnableBiometryWithPin("Enable Biometry with Pin"),

    /**
     * AuthOriginScreenMapperKt returns EnablePinWithPassword for a PIN origin;
     * EnablePinWithBiometry comes from AuthToggleScreenMapperKt.
     */
    EnablePinWithPassword("Enable Pin with Password"),
    EnablePinWithBiometry("Enable Pin with Biometry"),

    /**
     * DisableBiometry is returned by AuthToggleScreenMapperKt and DisablePin by
     * BiometricToggleScreenMapperKt, each when the new status is false.
     */
    DisableBiometry("Disable Biometry"),
    DisablePin("Disable Pin"),

    ContactSupport("Contact Support"),

    GamingControls("Gaming Controls"),

    //Network Lost
    NetworkLost("Network Lost"),

    // Change payment method
    ChangePaymentMethod("Change Payment Method"),

    // Edit Credit Card
    EditCard("Edit Credit Card"),

    ThreeDomainSecure("Three Domain Secure"),

    TransactionDetails("Transaction Details"),

    //Training Academy
    TrainingAcademy("Training Academy"),

    //Tutorial Screen
    Tutorials("Tutorials"),

    //Info Screen
    Info("Information Screen"),

    /**
     * Markets is the last constant, so the semicolon ending the constant list follows it.
     */
    Markets("Markets");

    /**
     * Set once per constant by the constructor and never changed.
     */
    private final String title;

    Screen(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
