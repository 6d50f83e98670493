/*
 * For each abstract method below, @ContributesAndroidInjector generates a subcomponent for the
 * returned class, built from the listed modules and carrying the scope annotation above it. All
 * those subcomponents are children of whatever component installs this module, so they are
 * siblings: a fragment's graph never sees its activity's bindings, which is why view-model modules
 * recur in an activity list and its fragment's list. Each list must bind everything its class
 * injects that the parent does not, with no key bound twice.
 */
package com.galmerex.injection

import com.galmerex.feature.launcher.activity.LauncherActivity
import com.galmerex.feature.launcher.activity.LauncherModule
import com.galmerex.feature.launcher.activity.factory.LauncherViewModels
import com.galmerex.ui.ActivityScope
import com.galmerex.ui.BaseActivityBindings
import com.galmerex.auth.login.LoginModule
import com.galmerex.di.datetime.ThirdLayoutModule
import com.galmerex.feature.authorization.LoginContentBindings
import com.galmerex.feature.authorization.LoginScreenBindings
import com.galmerex.feature.authorization.MessageBarBindings
import com.galmerex.di.provides.MessagesViewModelProvider
import com.galmerex.viewmodel.modules.PostingViewModelFactory
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.authorization.login.activity.LoginActivityModule
import com.galmerex.login.content.LoginLayout
import com.galmerex.screen.fragment.FragmentScope
import com.galmerex.screen.fragment.ScreenFragmentBindings
import com.galmerex.authentication.pin.di.AuthFragmentLayout
import com.galmerex.authentication.pin.di.binding.AuthViewModelHelper
import com.galmerex.di.fingerprint.FingerprintLayout
import com.galmerex.di.fingerprint.presenter.FingerprintViewModelProvider
import com.galmerex.feature.authentication.FingerprintContentBindings
import com.galmerex.feature.authentication.FingerprintScreenBindings
import com.galmerex.feature.authentication.PinContentBindings
import com.galmerex.feature.authentication.PinScreenBindings
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintActivity
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintActivityModule
import com.galmerex.feature.authentication.pin.activity.PinActivity
import com.galmerex.feature.authentication.pin.activity.PinActivityConfig
import com.galmerex.feature.authorization.ForgotPasswordContentBindings
import com.galmerex.feature.authorization.ForgotPasswordScreenBindings
import com.galmerex.feature.authorization.VerifyEmailContentBindings
import com.galmerex.feature.authorization.VerifyEmailScreenBindings
import com.galmerex.feature.authorization.forgotPassword.activity.ForgotPasswordActivity
import com.galmerex.feature.authorization.forgotPassword.activity.ForgotPasswordActivityModule
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailActivity
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailActivityHelper
import com.galmerex.forgotpassword.content.ForgotPasswordLayout
import com.galmerex.toolbar.vm.ToolbarViewModelProvider
import com.galmerex.verifyemail.di.VerifyEmailLayoutProvider
import com.galmerex.verifyemail.di.presenter.VerifyEmailProvider
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.common.info.activity.InfoActivityModule
import com.galmerex.feature.common.info.activity.viewmodel.InfoViewModelModule
import com.galmerex.feature.networkLost.activity.NetworkLostActivity
import com.galmerex.feature.networkLost.activity.NetworkLostActivityModule
import com.galmerex.feature.common.info.InfoScreenBindings
import com.galmerex.feature.common.info.NetworkLostScreenBindings
import com.galmerex.feature.home.HomeScreenBindings
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.home.activity.HomeExtrasReader
import com.galmerex.feature.home.activity.bonus.BonusOfferModule
import com.galmerex.feature.home.activity.modules.HomeViewModelModule
import com.galmerex.feature.home.activity.viewmodel.HomeViewModelProvider
import com.galmerex.feature.home.activity.viewmodel2.HomeViewModelProviders
import com.galmerex.feature.tutorial.TutorialViewModelProvider
import com.galmerex.feature.wallet.*
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.feature.wallet.activity.WalletActivityConfig
import com.galmerex.feature.wallet.activity.module.WalletViewModelProvider
import com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory
import com.galmerex.account.LogoutProviders
import com.galmerex.h.f0.b.a.e.header.HeaderLayout
import com.galmerex.balance.model.BalanceViewModelProvider
import com.galmerex.balance.BalanceFragment
import com.galmerex.di.pending.PendingLayoutProvider
import com.galmerex.di.pending.BaseListFragment
import com.galmerex.di.wallet.TransactionsListProviders
import com.galmerex.di.wallet.TransactionsListSelectors
import com.galmerex.h.f0.b.b.completed.CompletedLayout
import com.galmerex.h.f0.b.b.completed.TransactionsFragment
import com.galmerex.di.module2.FilterViewModelProvider
import com.galmerex.di.module2.FilterFlowProviders
import com.galmerex.feature.netBalance.activity.NetBalanceActivity
import com.galmerex.feature.netBalance.activity.NetBalanceActivityModule
import com.galmerex.netdeposit.view.LayoutModule
import com.galmerex.netdeposit.view.NetDepositFragment
import com.galmerex.netdeposit.viewmodel.NetDepositViewModelProvider
import com.galmerex.feature.transactionDetails.activity.TransactionDetailsActivity
import com.galmerex.feature.transactionDetails.activity.TransactionDetailsModule
import com.galmerex.transaction.detail.TransactionDetailProvider
import com.galmerex.transaction.details.module.TransactionDetailsLayout
import com.galmerex.feature.transactionsFilter.activity.TransactionsFilterActivity
import com.galmerex.feature.transactionsFilter.activity.TransactionsFilterModule
import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModelProvider
import com.galmerex.transactions.filter.di.TransactionsFilterLayout
import com.galmerex.transactions.filter.di.TransactionsFilterFragment
import com.galmerex.toolbar.ToolbarAccessors
import com.galmerex.features.components.tabs.factory.TabsFactory
import com.galmerex.presentation.di.screen.WalletBalanceViewModelFactory
import com.galmerex.di.navigation.TransactionListModule
import com.galmerex.feature.authentication.TitleBindings
import com.galmerex.feature.gamingControls.*
import com.galmerex.feature.accountClosure.activity.AccountClosureActivity
import com.galmerex.feature.accountClosure.activity.AccountClosureActivityModule
import com.galmerex.accountclosure.AccountClosureLayout
import com.galmerex.accountclosure.DeactivationFragment
import com.galmerex.accountclosure.di.DeactivationViewModelProvider
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity
import com.galmerex.feature.contactSupport.activity.ContactSupportModule
import com.galmerex.help.contact.ContactSupportLayoutProvider
import com.galmerex.help.contact.ContactFragment
import com.galmerex.help.contact.flow.ContactFlowModule
import com.galmerex.feature.gamingControls.activity.GamingControlsActivity
import com.galmerex.feature.gamingControls.activity.GamingControlsModule
import com.galmerex.gamingcontrols.GamingControlsLayoutModule
import com.galmerex.gamingcontrols.FaqFragment
import com.galmerex.gamingcontrols.di.FlowViewModelProvider
import com.galmerex.feature.profile.userDetails.activity.UserDetailsActivity
import com.galmerex.feature.profile.userDetails.activity.UserDetailsActivityModule
import com.galmerex.profile.details.di.UserDetailsLayoutProvider
import com.galmerex.profile.details.module.ProfileViewModels
import com.galmerex.feature.profile.settings.activity.SettingsActivity
import com.galmerex.profile.settings.di.ProfileSettingsLayoutProvider
import com.galmerex.profile.settings.di.PinSettingsFragment
import com.galmerex.profile.settings.auth.ContentViewModels
import com.galmerex.feature.selfExclusion.activity.SelfExclusionActivity
import com.galmerex.feature.selfExclusion.activity.SelfExclusionActivityModule
import com.galmerex.feature.selfExclusion.activity.injection.SelfExclusionFlowModule
import com.galmerex.selfexclusion.viewmodel.SelfExclusionViewModelProvider
import com.galmerex.selfexclusion.layout.SelfExclusionLayout
import com.galmerex.selfexclusion.definite.DefiniteExclusionLayout
import com.galmerex.selfexclusion.definite.di.SelfExclusionViewModelModule
import com.galmerex.selfExclusion.indefinite.factory.IndefiniteLayoutProvider
import com.galmerex.selfExclusion.indefinite.factory.IndefinitePeriodFragment
import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModelModule
import com.galmerex.selfExclusion.revoke.factory.RevokeLayoutProvider
import com.galmerex.selfExclusion.revoke.factory.CachedViewFragment
import com.galmerex.selfExclusion.revoke.provider.RevokeModule
import com.galmerex.di.limits.fragment.api.ContentViewModelProviders
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One Android injector per activity, fragment and service, each with the modules that its screen needs.
 */
@Module
abstract class ScreenBindingModule {

    /**
     * The fully qualified PostingViewModelFactory is the same class as the import used below. The
     * launcher lists no screen-bindings, messages or toolbar module, so nothing it injects can
     * come from those.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, LauncherModule::class, LauncherViewModels::class, com.galmerex.viewmodel.modules.PostingViewModelFactory::class])
    abstract fun launcherActivity(): LauncherActivity

    /**
     * LoginModule appears here and again in the login content fragment's list, because the two
     * sibling graphs share no bindings; messages, message-bar and posting modules are installed
     * for the activity alone.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, LoginActivityModule::class, LoginModule::class, LoginScreenBindings::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun loginActivity(): LoginActivity

    /**
     * Content fragments mostly follow this shape: ScreenFragmentBindings, a layout module,
     * ThirdLayoutModule, the view-model module shared with their activity and a content-bindings
     * module. The return type carries its package because several classes here are named
     * ContentFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, LoginLayout::class, ThirdLayoutModule::class, LoginModule::class, LoginContentBindings::class])
    abstract fun loginContentFragment(): com.galmerex.login.content.ContentFragment

    /**
     * The forgot-password ContentModule, named in full, is also installed in the fragment below;
     * this activity adds ToolbarViewModelProvider and the message modules but, unlike login, no
     * PostingViewModelFactory.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, ForgotPasswordActivityModule::class, com.galmerex.forgotpassword.content.viewmodel.ContentModule::class, ForgotPasswordScreenBindings::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class])
    abstract fun forgotPasswordActivity(): ForgotPasswordActivity

    /**
     * Because ContentModule sits in both an ActivityScope and a FragmentScope graph, it cannot
     * carry a binding tied to either scope; Dagger rejects a scoped binding in a component of
     * another scope.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ForgotPasswordLayout::class, ThirdLayoutModule::class, com.galmerex.forgotpassword.content.viewmodel.ContentModule::class, ForgotPasswordContentBindings::class])
    abstract fun forgotPasswordContentFragment(): com.galmerex.forgotpassword.content.ContentFragment

    /**
     * VerifyEmailProvider is the view-model module this activity shares with its content fragment;
     * the messages, message-bar and posting modules are installed here and not in the fragment
     * graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, VerifyEmailActivityHelper::class, VerifyEmailProvider::class, VerifyEmailScreenBindings::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun verifyEmailActivity(): VerifyEmailActivity

    /**
     * The verify-email content subcomponent injects MapClearingFragment; its graph repeats
     * VerifyEmailProvider and adds the layout and content bindings that the activity list does not
     * hold.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, VerifyEmailLayoutProvider::class, ThirdLayoutModule::class, VerifyEmailProvider::class, VerifyEmailContentBindings::class])
    abstract fun verifyEmailContentFragment(): com.galmerex.verifyemail.di.MapClearingFragment

    /**
     * AuthViewModelHelper is shared with PinLoginFragment below. No toolbar or posting module is
     * listed, so injections into PinActivity cannot depend on bindings that only those modules
     * provide.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, PinActivityConfig::class, AuthViewModelHelper::class, PinScreenBindings::class, MessagesViewModelProvider::class, MessageBarBindings::class])
    abstract fun pinActivity(): PinActivity

    /**
     * PinLoginFragment's graph pairs AuthFragmentLayout with the same AuthViewModelHelper the PIN
     * activity installs, plus ThirdLayoutModule and the PIN content bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, AuthFragmentLayout::class, ThirdLayoutModule::class, AuthViewModelHelper::class, PinContentBindings::class])
    abstract fun pinContentFragment(): com.galmerex.authentication.pin.di.PinLoginFragment

    /**
     * The fingerprint activity lists three modules and no view-model module;
     * FingerprintViewModelProvider is installed only for the fingerprint content fragment below,
     * so only that graph gets bindings from it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, FingerprintActivityModule::class, FingerprintScreenBindings::class])
    abstract fun fingerprintActivity(): FingerprintActivity

    /**
     * Uses the di.fingerprint FingerprintViewModelProvider imported at the top; the
     * configure-fingerprint screens further down install a different class with the same simple
     * name.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, FingerprintLayout::class, ThirdLayoutModule::class, FingerprintViewModelProvider::class, FingerprintContentBindings::class])
    abstract fun fingerprintContentFragment(): com.galmerex.di.fingerprint.FingerprintLoginFragment

    /**
     * InfoViewModelModule is installed for the info activity only; the info content fragment near
     * the end lists ContentViewModelProvider instead, so these two graphs share no view-model
     * module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, InfoActivityModule::class, InfoViewModelModule::class, InfoScreenBindings::class, MessagesViewModelProvider::class, MessageBarBindings::class])
    abstract fun infoActivity(): InfoActivity

    /**
     * The flow.content FlowModule, written in full, is installed both here and in the network-lost
     * content fragment below; the activity adds messages and message-bar modules the fragment
     * lacks.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, NetworkLostActivityModule::class, com.galmerex.flow.content.viewmodel.FlowModule::class, NetworkLostScreenBindings::class, MessagesViewModelProvider::class, MessageBarBindings::class])
    abstract fun networkLostActivity(): NetworkLostActivity

    /**
     * Layout, view-model module and fragment come from flow.content, while the content bindings
     * are NetworkLostContentBindings from common.info, written in full since only the screen
     * bindings are imported.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.flow.content.NetworkLostLayoutProvider::class, ThirdLayoutModule::class, com.galmerex.flow.content.viewmodel.FlowModule::class, com.galmerex.feature.common.info.NetworkLostContentBindings::class])
    abstract fun networkLostContentFragment(): com.galmerex.flow.content.ContentFragment

    /**
     * The home activity installs three home view-model modules, TutorialViewModelProvider from
     * feature.tutorial and BonusOfferModule; none of these five appears in any other list in this
     * module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, HomeExtrasReader::class, HomeViewModelModule::class, HomeViewModelProvider::class, HomeViewModelProviders::class, TutorialViewModelProvider::class, BonusOfferModule::class, PostingViewModelFactory::class, HomeScreenBindings::class, MessagesViewModelProvider::class, MessageBarBindings::class])
    abstract fun homeActivity(): HomeActivity

    /**
     * ChangePasswordViewModelProvider, named in full, is shared with the change-password fragment
     * below; ExclusionViewModelFactory is written with its package here although the same class is
     * imported.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.authorization.changePassword.activity.ChangePasswordActivityModule::class, com.galmerex.changePassword.content.viewModel.ChangePasswordViewModelProvider::class, com.galmerex.feature.authorization.ChangePasswordScreenBindings::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, PostingViewModelFactory::class, MessagesViewModelProvider::class, MessageBarBindings::class])
    abstract fun changePasswordActivity(): com.galmerex.feature.authorization.changePassword.activity.ChangePasswordActivity

    /**
     * The change-password content graph installs ChangePasswordLayout and
     * ChangePasswordContentBindings, which the activity list does not, beside the view-model
     * provider both lists share.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.changePassword.content.ChangePasswordLayout::class, ThirdLayoutModule::class, com.galmerex.changePassword.content.viewModel.ChangePasswordViewModelProvider::class, com.galmerex.feature.authorization.ChangePasswordContentBindings::class])
    abstract fun changePasswordContentFragment(): com.galmerex.changePassword.content.ContentFragment

    /**
     * ConfigurePinModule, from a fragment.content package, is installed in the activity graph as
     * well as the content fragment's; the activity also adds TitleBindings, written in full though
     * imported.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.authentication.configurePin.activity.ConfigurePinStatusResolver::class, com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinModule::class, com.galmerex.feature.authentication.ConfigurePinScreenBindings::class, com.galmerex.feature.authentication.TitleBindings::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, PostingViewModelFactory::class, MessagesViewModelProvider::class, MessageBarBindings::class])
    abstract fun configurePinActivity(): com.galmerex.feature.authentication.configurePin.activity.ConfigurePinActivity

    /**
     * Returns a ViewCacheFragment from h.c.c.configurePin; two more classes with that simple name
     * are bound below, so each is named with its package.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.h.c.c.configurePin.ConfigurePinLayoutProvider::class, ThirdLayoutModule::class, com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinModule::class, com.galmerex.feature.authentication.ConfigurePinContentBindings::class])
    abstract fun configurePinContentFragment(): com.galmerex.h.c.c.configurePin.ViewCacheFragment

    /**
     * Installs authentication.biometric.di.FingerprintViewModelProvider, a different class from
     * the imported di.fingerprint one, so it must be written in full; no messages or message-bar
     * module is listed.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.authentication.configureFingerprint.activity.ConfigureFingerprintActivityModule::class, com.galmerex.authentication.biometric.di.FingerprintViewModelProvider::class, com.galmerex.feature.authentication.ConfigureFingerprintScreenBindings::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, PostingViewModelFactory::class])
    abstract fun configureFingerprintActivity(): com.galmerex.feature.authentication.configureFingerprint.activity.ConfigureFingerprintActivity

    /**
     * The configure-fingerprint content graph repeats the biometric FingerprintViewModelProvider
     * from its activity and adds ConfigureFingerprintLayout, whose package also holds the returned
     * fragment class.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.fingerprint.config.module.ConfigureFingerprintLayout::class, ThirdLayoutModule::class, com.galmerex.authentication.biometric.di.FingerprintViewModelProvider::class, com.galmerex.feature.authentication.ConfigureFingerprintContentBindings::class])
    abstract fun configureFingerprintContentFragment(): com.galmerex.fingerprint.config.module.FingerprintConfigureFragment

    /**
     * PinConfirmViewModelFactory is shared with the confirm-with-PIN fragment below; this activity
     * lists toolbar, exclusion and posting modules but no messages or message-bar module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.authentication.confirmWithPin.activity.ConfirmWithPinModule::class, com.galmerex.di.confirmwithpin.presenter.PinConfirmViewModelFactory::class, com.galmerex.feature.authentication.ConfirmWithPinScreenBindings::class, com.galmerex.feature.authentication.TitleBindings::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, PostingViewModelFactory::class])
    abstract fun confirmWithPinActivity(): com.galmerex.feature.authentication.confirmWithPin.activity.ConfirmWithPinActivity

    /**
     * Returns PinFragment from di.confirmwithpin, whose ConfirmWithPinLayout is also listed; the
     * view-model factory is the one the activity installs.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.di.confirmwithpin.ConfirmWithPinLayout::class, ThirdLayoutModule::class, com.galmerex.di.confirmwithpin.presenter.PinConfirmViewModelFactory::class, com.galmerex.feature.authentication.ConfirmWithPinContentBindings::class])
    abstract fun confirmWithPinContentFragment(): com.galmerex.di.confirmwithpin.PinFragment

    /**
     * ConfirmWithPasswordBinder, under h.c.e.confirmWithPassword, is shared with the fragment
     * below; unlike the confirm-with-PIN activity, this one also installs the messages and
     * message-bar modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.authentication.confirmWithPassword.activity.ConfirmWithPasswordModule::class, com.galmerex.h.c.e.confirmWithPassword.viewModel.ConfirmWithPasswordBinder::class, com.galmerex.feature.authentication.ConfirmWithPasswordScreenBindings::class, com.galmerex.feature.authentication.TitleBindings::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, PostingViewModelFactory::class, MessagesViewModelProvider::class, MessageBarBindings::class])
    abstract fun confirmWithPasswordActivity(): com.galmerex.feature.authentication.confirmWithPassword.activity.ConfirmWithPasswordActivity

    /**
     * The second ViewCacheFragment, from h.c.e.confirmWithPassword; its layout provider sits in
     * the same package and its graph repeats ConfirmWithPasswordBinder.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.h.c.e.confirmWithPassword.ConfirmWithPasswordLayoutProvider::class, ThirdLayoutModule::class, com.galmerex.h.c.e.confirmWithPassword.viewModel.ConfirmWithPasswordBinder::class, com.galmerex.feature.authentication.ConfirmWithPasswordContentBindings::class])
    abstract fun confirmWithPasswordContentFragment(): com.galmerex.h.c.e.confirmWithPassword.ViewCacheFragment

    /**
     * AuthDataReader is the activity-only module; ConfirmWithFingerprintModule, from a
     * fragment.content package, is installed here and in the fragment graph below. No toolbar or
     * messages modules are listed.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.authentication.confirmWithFingerprint.activity.AuthDataReader::class, com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ConfirmWithFingerprintModule::class, com.galmerex.feature.authentication.ConfirmWithFingerprintScreenBindings::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, PostingViewModelFactory::class])
    abstract fun confirmWithFingerprintActivity(): com.galmerex.feature.authentication.confirmWithFingerprint.activity.ConfirmWithFingerprintActivity

    /**
     * The third ViewCacheFragment, from h.c.d.confirmWithFingerprint, with its layout provider in
     * that package and the module shared with its activity.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.h.c.d.confirmWithFingerprint.ConfirmWithFingerprintLayoutProvider::class, ThirdLayoutModule::class, com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ConfirmWithFingerprintModule::class, com.galmerex.feature.authentication.ConfirmWithFingerprintContentBindings::class])
    abstract fun confirmWithFingerprintContentFragment(): com.galmerex.h.c.d.confirmWithFingerprint.ViewCacheFragment

    /**
     * No notifications activity is bound in this module; this fragment graph installs its own list
     * view-model provider and adapter factory beside NotificationsTabBindings from the home
     * package.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.notifications.layout.NotificationsLayout::class, ThirdLayoutModule::class, com.galmerex.notifications.list.adapter.NotificationsListViewModelProvider::class, com.galmerex.notifications.list.adapter.NotificationsListAdapterFactory::class, com.galmerex.feature.home.NotificationsTabBindings::class])
    abstract fun notificationsFragment(): com.galmerex.notifications.layout.NotificationsFragment

    /**
     * The only DialogScope entry: BaseDialogBindings stands where the activity and fragment base
     * modules stand elsewhere, and SecondLayoutModule is listed where fragments list
     * ThirdLayoutModule.
     */
    @com.galmerex.ui.dialog.DialogScope
    @ContributesAndroidInjector(modules = [com.galmerex.ui.dialog.BaseDialogBindings::class, com.galmerex.dialog.builder.InfoDialogModule::class, com.galmerex.infodialog.viewmodel.InfoDialogViewModule::class, com.galmerex.di.datetime.SecondLayoutModule::class, com.galmerex.dialog.builder.InfoDialogBindings::class])
    abstract fun infoDialog(): com.galmerex.dialog.builder.InfoDialog

    /**
     * The share-details activity lists no view-model module, and no messages or posting modules;
     * ShareDetailsProvider and ShareDetailsAdapterFactory are installed only in the fragment graph
     * below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.shareDetails.activity.ShareDetailsModule::class, com.galmerex.feature.trading.ShareDetailsScreenBindings::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class])
    abstract fun shareDetailsActivity(): com.galmerex.feature.shareDetails.activity.ShareDetailsActivity

    /**
     * The share-details fragment graph holds both the provider and the adapter factory, each from
     * the sharedetails.data package, with its layout module from sharedetails.layout.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.sharedetails.layout.ShareDetailsLayout::class, ThirdLayoutModule::class, com.galmerex.sharedetails.data.ShareDetailsProvider::class, com.galmerex.sharedetails.data.ShareDetailsAdapterFactory::class, com.galmerex.feature.trading.ShareDetailsContentBindings::class])
    abstract fun shareDetailsFragment(): com.galmerex.sharedetails.layout.ShareDetailsFragment

    /**
     * SplitDetailsProviders is shared with the split-details fragment below; TitleBindings here is
     * the imported class, the same one other lists name in full.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.splitDetails.activity.SplitDetailsModule::class, com.galmerex.splitDetails.viewModel.SplitDetailsProviders::class, com.galmerex.feature.trading.SplitDetailsScreenBindings::class, TitleBindings::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class])
    abstract fun splitDetailsActivity(): com.galmerex.feature.splitDetails.activity.SplitDetailsActivity

    /**
     * The split-details content graph repeats SplitDetailsProviders from its activity and takes
     * its layout module from the same fragment package as the returned class.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.splitDetails.fragment.SplitDetailsLayout::class, ThirdLayoutModule::class, com.galmerex.splitDetails.viewModel.SplitDetailsProviders::class, com.galmerex.feature.trading.SplitDetailsContentBindings::class])
    abstract fun splitDetailsFragment(): com.galmerex.splitDetails.fragment.SplitDetailsFragment

    /**
     * OrderDetailsBindings is shared with SummaryFragment below. ForcedLogoutBindings appears in
     * this module only in lists that also install LogoutProviders, as here.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.orderDetails.activity.OrderDetailsActivityHelper::class, com.galmerex.order.detail.di.OrderDetailsBindings::class, com.galmerex.feature.trading.OrderDetailsScreenBindings::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class, com.galmerex.account.LogoutProviders::class, com.galmerex.feature.trading.ForcedLogoutBindings::class])
    abstract fun orderDetailsActivity(): com.galmerex.feature.orderDetails.activity.OrderDetailsActivity

    /**
     * The order-details content subcomponent returns SummaryFragment from h.t.summary, with
     * OrderDetailsLayout from that package and the OrderDetailsBindings its activity lists.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.h.t.summary.OrderDetailsLayout::class, ThirdLayoutModule::class, com.galmerex.order.detail.di.OrderDetailsBindings::class, com.galmerex.feature.trading.OrderDetailsContentBindings::class])
    abstract fun orderDetailsFragment(): com.galmerex.h.t.summary.SummaryFragment

    /**
     * Same supporting modules as order details, including LogoutProviders with
     * ForcedLogoutBindings; OrderViewModelAccessors is the view-model module shared with the
     * fragment below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.reviewOrder.activity.ReviewOrderArguments::class, com.galmerex.order.confirm.OrderViewModelAccessors::class, com.galmerex.feature.trading.ReviewOrderScreenBindings::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class, com.galmerex.account.LogoutProviders::class, com.galmerex.feature.trading.ForcedLogoutBindings::class])
    abstract fun reviewOrderActivity(): com.galmerex.feature.reviewOrder.activity.ReviewOrderActivity

    /**
     * The review-order content graph returns ContactSupportFragment from contactsupport.fragment,
     * a different class from the ContactFragment bound for the contact-support screen further
     * down.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.contactsupport.fragment.ReviewOrderLayout::class, ThirdLayoutModule::class, com.galmerex.order.confirm.OrderViewModelAccessors::class, com.galmerex.feature.trading.ReviewOrderContentBindings::class])
    abstract fun reviewOrderFragment(): com.galmerex.contactsupport.fragment.ContactSupportFragment

    /**
     * No markets activity is bound here; the markets fragment graph installs its own list
     * view-model provider and adapter factory, from markets.list packages, beside the markets2
     * layout module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.markets2.MarketsLayoutModule::class, ThirdLayoutModule::class, com.galmerex.markets.list.MarketsListViewModelProvider::class, com.galmerex.markets.list.data.MarketsListAdapterFactory::class, com.galmerex.feature.trading.MarketsContentBindings::class])
    abstract fun marketsFragment(): com.galmerex.markets2.MarketsFragment

    /**
     * The matches fragment installs ExclusionViewModelFactory and the di.screen footer modules in
     * its own graph, next to its adapter and view-model factories and MatchesArguments.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.fragment.di.MatchesArguments::class, ThirdLayoutModule::class, com.galmerex.matches.footer.MatchesAdapterFactory::class, com.galmerex.matches.footer.MatchesViewModelFactory::class, com.galmerex.di.screen.FooterModule::class, com.galmerex.di.screen.FooterViewModelModule::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, com.galmerex.feature.competition.MatchesScreenBindings::class])
    abstract fun matchesFragment(): com.galmerex.fragment.di.MatchesFragment

    /**
     * The league-table graph takes the same footer and exclusion modules as matches, with a table
     * adapter factory and table filter provider from tablefilter.di.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.football.table.view.ArgumentReader::class, ThirdLayoutModule::class, com.galmerex.tablefilter.di.TableAdapterFactory::class, com.galmerex.tablefilter.di.TableFilterProvider::class, com.galmerex.di.screen.FooterModule::class, com.galmerex.di.screen.FooterViewModelModule::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, com.galmerex.feature.competition.LeagueTableScreenBindings::class])
    abstract fun leagueTableFragment(): com.galmerex.football.table.view.LeagueTableFragment

    /**
     * The portfolio fragment lists no layout module and no ThirdLayoutModule; its graph is tab
     * modules, the home.tabs view-model provider and ExclusionViewModelFactory.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.h.orders.PortfolioTabs::class, com.galmerex.home.tabs.TabsModule::class, com.galmerex.home.tabs.TabsViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, com.galmerex.feature.trading.PortfolioContentBindings::class])
    abstract fun portfolioFragment(): com.galmerex.h.orders.PortfolioFragment

    /**
     * The my-shares graph shares the licensefooter footer modules and PortfolioTabCompetition with
     * open orders below; StartPlayingAccessors and ShareListModule are listed only here.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.di.shares.LayoutProvider::class, ThirdLayoutModule::class, com.galmerex.di.shares.presentation.module.StartPlayingAccessors::class, com.galmerex.di.shares.presentation.module.ShareListModule::class, com.galmerex.licensefooter.di.provider.FooterViewModelFactory::class, com.galmerex.licensefooter.di.provider.FooterProviderModule::class, com.galmerex.feature.trading.PortfolioTabCompetition::class, com.galmerex.feature.trading.MySharesContentBindings::class])
    abstract fun mySharesFragment(): com.galmerex.di.shares.MySharesFragment

    /**
     * Open orders repeats the licensefooter modules and PortfolioTabCompetition, with its own
     * StartPlayingViewModelProvider and list adapter factory from openOrders.wiring.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.openorders.OpenOrdersLayout::class, ThirdLayoutModule::class, com.galmerex.openOrders.wiring.StartPlayingViewModelProvider::class, com.galmerex.openOrders.wiring.ListAdapterFactory::class, com.galmerex.licensefooter.di.provider.FooterViewModelFactory::class, com.galmerex.licensefooter.di.provider.FooterProviderModule::class, com.galmerex.feature.trading.PortfolioTabCompetition::class, com.galmerex.feature.trading.OpenOrdersContentBindings::class])
    abstract fun openOrdersFragment(): com.galmerex.openorders.OpenOrdersFragment

    /**
     * Order history keeps the licensefooter modules but, unlike the two fragments above, lists no
     * PortfolioTabCompetition; its view-model accessors and list UI factory come from
     * h.orders.history.list.di.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.h.orders.history.LayoutProvider::class, ThirdLayoutModule::class, com.galmerex.h.orders.history.list.di.OrdersHistoryViewModelAccessors::class, com.galmerex.h.orders.history.list.di.OrdersHistoryListUiFactory::class, com.galmerex.licensefooter.di.provider.FooterViewModelFactory::class, com.galmerex.licensefooter.di.provider.FooterProviderModule::class, com.galmerex.feature.trading.OrderHistoryContentBindings::class])
    abstract fun orderHistoryFragment(): com.galmerex.h.orders.history.OrderHistoryFragment

    /**
     * No scope annotation, so this subcomponent is unscoped and NotificationHandlerModule can hold
     * no scoped binding; the injector for FirebaseMessagingProxyService lists no base bindings
     * module.
     */
    @ContributesAndroidInjector(modules = [com.galmerex.h.s.d.di.handlers.NotificationHandlerModule::class])
    abstract fun firebaseMessagingProxyService(): com.galmerex.feature.notifications.push.services.FirebaseMessagingProxyService

    /**
     * The tutorial-selection activity has no view-model module and no messages modules;
     * TutorialsViewModelProvider from di.activity is installed only in the fragment below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.tutorialSelection.activity.TutorialSelectionActivityModule::class, com.galmerex.feature.tutorials.TutorialSelectionScreenBindings::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, PostingViewModelFactory::class])
    abstract fun tutorialSelectionActivity(): com.galmerex.feature.tutorialSelection.activity.TutorialSelectionActivity

    /**
     * The tutorial-selection content graph injects BaseDialogFragment from the fragments package,
     * with TutorialLayoutProvider and TutorialsViewModelProvider.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.fragments.TutorialLayoutProvider::class, ThirdLayoutModule::class, com.galmerex.di.activity.TutorialsViewModelProvider::class, com.galmerex.feature.tutorials.TutorialSelectionContentBindings::class])
    abstract fun tutorialSelectionFragment(): com.galmerex.fragments.BaseDialogFragment

    /**
     * Installs tutorials.activity.viewmodel.TutorialViewModelProvider, a different class from the
     * feature.tutorial one imported for home, and TabsFactory named in full though it is also
     * imported.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.tutorials.activity.TutorialHelper::class, com.galmerex.feature.tutorials.activity.viewmodel.TutorialViewModelProvider::class, com.galmerex.features.components.tabs.factory.TabsFactory::class, com.galmerex.feature.tutorials.TutorialScreenBindings::class])
    abstract fun tutorialActivity(): com.galmerex.feature.tutorials.activity.TutorialActivity

    /**
     * The tutorial-slide graph injects LayoutFragment from di.pagination; it lists
     * LayoutArgumentReader but no view-model module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.di.pagination.LayoutArgumentReader::class, ThirdLayoutModule::class, com.galmerex.feature.tutorials.TutorialSlideBindings::class])
    abstract fun tutorialSlideFragment(): com.galmerex.di.pagination.LayoutFragment

    /**
     * ThreeDomainSecureActivity's list has no view-model, messages or logout modules;
     * ThreeDsViewModelFactory is installed only in the fragment below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.paymentOperation.threeDSecure.activity.ThreeDomainSecureActivityParams::class, com.galmerex.feature.paymentOperation.ThreeDomainScreenBindings::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, PostingViewModelFactory::class])
    abstract fun threeDomainSecureActivity(): com.galmerex.feature.paymentOperation.threeDSecure.activity.ThreeDomainSecureActivity

    /**
     * ThreeDomainFragment's graph gets ThreeDSecureLayoutProvider and ThreeDsViewModelFactory from
     * separate packages, with ThirdLayoutModule and its content bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.threedsecure.di.ThreeDSecureLayoutProvider::class, ThirdLayoutModule::class, com.galmerex.threedomain.webview.model.ThreeDsViewModelFactory::class, com.galmerex.feature.paymentOperation.ThreeDomainContentBindings::class])
    abstract fun threeDomainFragment(): com.galmerex.threedsecure.di.ThreeDomainFragment

    /**
     * DepositViewModelModule is shared with the deposit content fragment. MenuViewModelProvider
     * and MenuBindings are installed together here and in the new-order, change-method and
     * withdraw activity lists.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivityConfig::class, com.galmerex.deposit.usecase.DepositViewModelModule::class, com.galmerex.di.module.MenuViewModelProvider::class, com.galmerex.feature.paymentOperation.DepositScreenBindings::class, com.galmerex.feature.trading.MenuBindings::class, TitleBindings::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class, com.galmerex.account.LogoutProviders::class, com.galmerex.feature.trading.ForcedLogoutBindings::class])
    abstract fun depositNewActivity(): com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivity

    /**
     * The deposit content graph repeats DepositViewModelModule; the menu, logout and messages
     * modules of its activity are absent from it.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.deposit.content.DepositLayoutProvider::class, ThirdLayoutModule::class, com.galmerex.deposit.usecase.DepositViewModelModule::class, com.galmerex.feature.paymentOperation.DepositContentBindings::class])
    abstract fun depositContentFragment(): com.galmerex.deposit.content.DepositContentFragment

    /**
     * Unscoped, like the messaging service, so none of these four modules may declare a scoped
     * binding; the return type is BaseActivity from di.football, and no BaseActivityBindings is
     * listed.
     */
    @ContributesAndroidInjector(modules = [com.galmerex.di.football.LeaguePickerArguments::class, com.galmerex.competition.picker.CompetitionPickerModule::class, com.galmerex.competition.picker.SeasonModule::class, com.galmerex.feature.competition.LeaguePickerBindings::class])
    abstract fun leaguePickerSheet(): com.galmerex.di.football.BaseActivity

    /**
     * TeamDetailsProvider is installed only in this fragment graph; the team-details activity
     * further down lists no view-model module of its own.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.di.teamdetails.TeamDetailsLayout::class, ThirdLayoutModule::class, com.galmerex.teamdetails.TeamDetailsProvider::class, com.galmerex.feature.competition.TeamDetailsContentBindings::class])
    abstract fun teamDetailsFragment(): com.galmerex.di.teamdetails.TeamDetailsFragment

    /**
     * The competition activity installs a TabsModule from its own tabs package, a different class
     * from the home.tabs TabsModule the portfolio fragment lists, plus ToolbarCommandBindings and
     * ToolbarAccessors.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.competition.activity.CompetitionActivityHelper::class, com.galmerex.feature.competition.activity.viewmodel.CompetitionViewModelProvider::class, com.galmerex.feature.competition.activity.tabs.TabsModule::class, com.galmerex.feature.competition.CompetitionScreenBindings::class, com.galmerex.feature.authentication.ToolbarCommandBindings::class, ToolbarAccessors::class])
    abstract fun competitionActivity(): com.galmerex.feature.competition.activity.CompetitionActivity

    /**
     * The competition header graph pairs CompetitionToolbarLayoutProvider with a header view-model
     * provider the activity does not install.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.competition.header.CompetitionToolbarLayoutProvider::class, ThirdLayoutModule::class, com.galmerex.competition.header.viewmodel.CompetitionHeaderViewModelProvider::class, com.galmerex.feature.competition.CompetitionHeaderContentBindings::class])
    abstract fun competitionHeaderFragment(): com.galmerex.competition.header.CompetitionHeaderFragment

    /**
     * The team-details activity lists TeamDetailsExtras and the shared toolbar, title and
     * exclusion modules, with no view-model module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.teamDetails.activity.TeamDetailsExtras::class, com.galmerex.feature.competition.TeamDetailsScreenBindings::class, TitleBindings::class, ToolbarViewModelProvider::class, ExclusionViewModelFactory::class])
    abstract fun teamDetailsActivity(): com.galmerex.feature.teamDetails.activity.TeamDetailsActivity

    /**
     * NewOrderFragmentFactory and NewOrderViewModelProvider are activity-only; the buy and sell
     * fragments below share just NewOrderFormArguments and install different view-model modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.newOrder.activity.NewOrderFragmentFactory::class, com.galmerex.feature.newOrder.activity.di.NewOrderViewModelProvider::class, com.galmerex.di.module.MenuViewModelProvider::class, com.galmerex.feature.trading.NewOrderScreenBindings::class, com.galmerex.feature.trading.MenuBindings::class, TitleBindings::class, SessionScreenSets::class, ToolbarViewModelProvider::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class, com.galmerex.account.LogoutProviders::class, com.galmerex.feature.trading.ForcedLogoutBindings::class])
    abstract fun newOrderActivity(): com.galmerex.feature.newOrder.activity.NewOrderActivity

    /**
     * The buy-order graph gets OrderProvidersModule from order.module; the sell-order graph below
     * uses a different module, so changes to one do not reach the other.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.feature.buyOrder.content.LayoutProvider::class, ThirdLayoutModule::class, com.galmerex.order.module.OrderProvidersModule::class, com.galmerex.feature.trading.NewOrderFormArguments::class, com.galmerex.feature.trading.BuyOrderContentBindings::class])
    abstract fun buyOrderFragment(): com.galmerex.feature.buyOrder.content.BuyOrderContentFragment

    /**
     * The sell-order content graph uses ContentViewModelFactory from order.di.module and a
     * LayoutProvider from order.di, a different class from the buy-order LayoutProvider.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.order.di.LayoutProvider::class, ThirdLayoutModule::class, com.galmerex.order.di.module.ContentViewModelFactory::class, com.galmerex.feature.trading.NewOrderFormArguments::class, com.galmerex.feature.trading.SellOrderContentBindings::class])
    abstract fun sellOrderFragment(): com.galmerex.order.di.ContentFragment

    /**
     * The wallet activity combines tabs, toolbar commands, toolbar accessors and the wallet
     * balance factory with the session, logout and messages modules; its fragments below each list
     * SessionScreenSets again.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, WalletActivityConfig::class, WalletViewModelProvider::class, WalletScreenBindings::class, com.galmerex.feature.authentication.ToolbarCommandBindings::class, SessionScreenSets::class, ToolbarAccessors::class, TabsFactory::class, WalletBalanceViewModelFactory::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun walletActivity(): WalletActivity

    /**
     * The balance graph installs WithdrawViewModelProvider from withdraw.confirm beside
     * BalanceViewModelProvider, with HeaderLayout as its layout module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, HeaderLayout::class, ThirdLayoutModule::class, BalanceViewModelProvider::class, com.galmerex.withdraw.confirm.WithdrawViewModelProvider::class, SessionScreenSets::class, BalanceContentBindings::class])
    abstract fun balanceFragment(): BalanceFragment

    /**
     * Pending and completed transaction graphs both list TransactionListModule;
     * TransactionsListProviders and TransactionsListSelectors are installed only here, for
     * BaseListFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, PendingLayoutProvider::class, ThirdLayoutModule::class, TransactionsListProviders::class, TransactionsListSelectors::class, TransactionListModule::class, SessionScreenSets::class, PendingContentBindings::class])
    abstract fun pendingTransactionsFragment(): BaseListFragment

    /**
     * The completed-transactions graph pairs CompletedLayout with the filter view-model and filter
     * flow providers from di.module2.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, CompletedLayout::class, ThirdLayoutModule::class, FilterViewModelProvider::class, FilterFlowProviders::class, TransactionListModule::class, SessionScreenSets::class, CompletedContentBindings::class])
    abstract fun completedTransactionsFragment(): TransactionsFragment

    /**
     * The net-balance activity installs no view-model module; NetDepositViewModelProvider is only
     * in the fragment graph below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, NetBalanceActivityModule::class, NetBalanceScreenBindings::class, SessionScreenSets::class, TitleBindings::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun netBalanceActivity(): NetBalanceActivity

    /**
     * NetDepositFragment gets LayoutModule from netdeposit.view and its view-model provider from
     * netdeposit.viewmodel.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, LayoutModule::class, ThirdLayoutModule::class, NetDepositViewModelProvider::class, SessionScreenSets::class, NetBalanceContentBindings::class])
    abstract fun netDepositFragment(): NetDepositFragment

    /**
     * TransactionDetailProvider is shared with the transaction-details fragment below; the rest is
     * the session activity set of exclusion, logout, toolbar, messages and posting modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, TransactionDetailsModule::class, TransactionDetailProvider::class, TransactionDetailsScreenBindings::class, SessionScreenSets::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun transactionDetailsActivity(): TransactionDetailsActivity

    /**
     * Returns TransactionsFragment from transaction.details.module, not the imported
     * TransactionsFragment that the completed-transactions entry injects.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, TransactionDetailsLayout::class, ThirdLayoutModule::class, TransactionDetailProvider::class, SessionScreenSets::class, TransactionDetailsContentBindings::class])
    abstract fun transactionDetailsFragment(): com.galmerex.transaction.details.module.TransactionsFragment

    /**
     * The transactions-filter activity lists no logout, messages or posting modules;
     * TransactionsFilterViewModelProvider is shared with the fragment below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, TransactionsFilterModule::class, TransactionsFilterViewModelProvider::class, TransactionsFilterScreenBindings::class, SessionScreenSets::class, ExclusionViewModelFactory::class, ToolbarViewModelProvider::class])
    abstract fun transactionsFilterActivity(): TransactionsFilterActivity

    /**
     * Unlike its activity, the transactions-filter fragment graph does not list SessionScreenSets.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, TransactionsFilterLayout::class, ThirdLayoutModule::class, TransactionsFilterViewModelProvider::class, TransactionsFilterContentBindings::class])
    abstract fun transactionsFilterFragment(): TransactionsFilterFragment

    /**
     * DeactivationViewModelProvider is shared with DeactivationFragment below; the remaining
     * modules are the session activity set repeated across the account, support, profile and
     * limits screens.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, AccountClosureActivityModule::class, DeactivationViewModelProvider::class, AccountClosureScreenBindings::class, SessionScreenSets::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    internal abstract fun accountClosureActivity(): AccountClosureActivity

    /**
     * The deactivation graph lists SessionScreenSets before its layout module; order inside a
     * module list has no effect on the graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ThirdLayoutModule::class, SessionScreenSets::class, AccountClosureLayout::class, DeactivationViewModelProvider::class, AccountClosureContentBindings::class])
    abstract fun deactivationFragment(): DeactivationFragment

    /**
     * The contact-support activity has no view-model module; ContactFlowModule is installed only
     * in ContactFragment's graph below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, ContactSupportModule::class, ContactSupportScreenBindings::class, SessionScreenSets::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun contactSupportActivity(): ContactSupportActivity

    /**
     * ContactFragment's graph installs ContactSupportLayoutProvider and ContactFlowModule from
     * help.contact packages.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ThirdLayoutModule::class, SessionScreenSets::class, ContactSupportLayoutProvider::class, ContactFlowModule::class, ContactSupportContentBindings::class])
    abstract fun contactFragment(): ContactFragment

    /**
     * The knowledge-base activity module is named in full; this activity lists no view-model
     * module, leaving MenuFlowProviders to the menu fragment graph below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.knowledgeBase.activity.KnowledgeBaseActivityModule::class, KnowledgeBaseScreenBindings::class, SessionScreenSets::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun knowledgeBaseActivity(): com.galmerex.feature.knowledgeBase.activity.KnowledgeBaseActivity

    /**
     * Whatever help.menu.MenuFragment injects must be bound by these six modules or by the parent
     * component; KnowledgeBaseLayout sits in help.menu with the fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ThirdLayoutModule::class, SessionScreenSets::class, com.galmerex.help.menu.KnowledgeBaseLayout::class, com.galmerex.di.viewmodel2.MenuFlowProviders::class, KnowledgeBaseContentBindings::class])
    abstract fun menuFragment(): com.galmerex.help.menu.MenuFragment

    /**
     * The gaming-controls activity lists no view-model module; FlowViewModelProvider is installed
     * only for FaqFragment below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, GamingControlsModule::class, GamingControlsScreenBindings::class, SessionScreenSets::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun gamingControlsActivity(): GamingControlsActivity

    /**
     * FaqFragment's graph takes GamingControlsLayoutModule and FlowViewModelProvider from the
     * gamingcontrols packages.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ThirdLayoutModule::class, SessionScreenSets::class, GamingControlsLayoutModule::class, FlowViewModelProvider::class, GamingControlsContentBindings::class])
    abstract fun faqFragment(): FaqFragment

    /**
     * The user-details activity lists no view-model module; ProfileViewModels is installed only in
     * the content fragment below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, UserDetailsActivityModule::class, UserDetailsScreenBindings::class, SessionScreenSets::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun userDetailsActivity(): UserDetailsActivity

    /**
     * Returns the ContentFragment from profile.details.di, with UserDetailsLayoutProvider and
     * ProfileViewModels.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ThirdLayoutModule::class, SessionScreenSets::class, UserDetailsLayoutProvider::class, ProfileViewModels::class, UserDetailsContentBindings::class])
    abstract fun userDetailsFragment(): com.galmerex.profile.details.di.ContentFragment

    /**
     * The settings ActivityModule, from feature.profile.settings.activity, is named in full beside
     * another ActivityModule from di.limits.activity used by the limit screens; ContentViewModels
     * is shared with the fragment.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.profile.settings.activity.ActivityModule::class, ContentViewModels::class, SettingsScreenBindings::class, SessionScreenSets::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun settingsActivity(): SettingsActivity

    /**
     * PinSettingsFragment's graph repeats ContentViewModels from profile.settings.auth with the
     * profile settings layout provider.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ThirdLayoutModule::class, SessionScreenSets::class, ProfileSettingsLayoutProvider::class, ContentViewModels::class, SettingsContentBindings::class])
    internal abstract fun pinSettingsFragment(): PinSettingsFragment

    /**
     * The self-exclusion activity installs all four view-model modules of its fragments plus
     * SelfExclusionFlowModule; each fragment below lists only its own view-model module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, SelfExclusionActivityModule::class, SelfExclusionFlowModule::class, SelfExclusionViewModelProvider::class, SelfExclusionViewModelModule::class, IndefinitePeriodViewModelModule::class, RevokeModule::class, SelfExclusionScreenBindings::class, TitleBindings::class, SessionScreenSets::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun selfExclusionActivity(): SelfExclusionActivity

    /**
     * This is the one self-exclusion fragment of the four without SelfExclusionFlowModule in its
     * list.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ThirdLayoutModule::class, SessionScreenSets::class, SelfExclusionLayout::class, SelfExclusionViewModelProvider::class, SelfExclusionContentBindings::class])
    abstract fun selfExclusionFragment(): com.galmerex.selfexclusion.layout.SelfExclusionFragment

    /**
     * Returns the SelfExclusionFragment from selfexclusion.definite, a different class from the
     * one above in selfexclusion.layout.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ThirdLayoutModule::class, SessionScreenSets::class, DefiniteExclusionLayout::class, SelfExclusionViewModelModule::class, SelfExclusionFlowModule::class, DefinitePeriodContentBindings::class])
    abstract fun definitePeriodFragment(): com.galmerex.selfexclusion.definite.SelfExclusionFragment

    /**
     * The indefinite-period graph repeats SelfExclusionFlowModule with
     * IndefinitePeriodViewModelModule from the selfExclusion.indefinite provider package.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ThirdLayoutModule::class, SessionScreenSets::class, IndefiniteLayoutProvider::class, IndefinitePeriodViewModelModule::class, SelfExclusionFlowModule::class, IndefinitePeriodContentBindings::class])
    abstract fun indefinitePeriodFragment(): IndefinitePeriodFragment

    /**
     * Returns CachedViewFragment from selfExclusion.revoke.factory; another CachedViewFragment,
     * from register.personal.di, is bound for the personal registration step.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ThirdLayoutModule::class, SessionScreenSets::class, RevokeLayoutProvider::class, RevokeModule::class, SelfExclusionFlowModule::class, RevokeContentBindings::class])
    abstract fun revokeFragment(): CachedViewFragment

    /**
     * Deposit and wagering limit activities differ only in their loader module and screen
     * bindings; both install the di.limits ActivityModule and ContentViewModelProviders.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.di.limits.activity.ActivityModule::class, com.galmerex.depositlimits.data.DepositLimitsViewModelLoader::class, ContentViewModelProviders::class, DepositLimitsScreenBindings::class, SessionScreenSets::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    internal abstract fun depositLimitsActivity(): com.galmerex.feature.limits.deposit.activity.DepositLimitsActivity

    /**
     * Same modules as the deposit-limit activity above except WageringLimitsViewModelLoader and
     * WageringLimitsScreenBindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.di.limits.activity.ActivityModule::class, com.galmerex.limits.wagering.WageringLimitsViewModelLoader::class, ContentViewModelProviders::class, WageringLimitsScreenBindings::class, SessionScreenSets::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    internal abstract fun wageringLimitsActivity(): com.galmerex.feature.limits.wagering.activity.WageringLimitsActivity

    /**
     * The limits content graph lists no layout module, unlike most content fragments; it repeats
     * ContentViewModelProviders from both limit activities.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, ThirdLayoutModule::class, SessionScreenSets::class, ContentViewModelProviders::class, LimitsContentBindings::class])
    abstract fun limitsContentFragment(): com.galmerex.di.limits.fragment.ContentFragment

    /**
     * The registration activity installs the view-model module of every step plus
     * ProgressViewModels; each step graph below repeats only its own step's module with
     * RegisterStepBindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.authorization.register.activity.RegisterStepHelper::class, com.galmerex.feature.authorization.register.activity.flow.RegistrationFlowProvider::class, com.galmerex.authorization.register.credentials.RegisterViewModelProvider::class, com.galmerex.register.personal.di.module.PersonalDetailsModule::class, com.galmerex.address.presentation.RegisterViewStateProvider::class, com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsViewModelFactory::class, com.galmerex.features.components.progress.ProgressViewModels::class, com.galmerex.feature.authorization.RegisterScreenBindings::class, TitleBindings::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun registerActivity(): com.galmerex.feature.authorization.register.activity.RegisterActivity

    /**
     * The credentials step graph: CredentialsLayout and CredentialsFragment share the
     * h.d.d.a.credentials package, and RegisterViewModelProvider comes from the activity list.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.h.d.d.a.credentials.CredentialsLayout::class, ThirdLayoutModule::class, com.galmerex.authorization.register.credentials.RegisterViewModelProvider::class, com.galmerex.feature.authorization.RegisterStepBindings::class, com.galmerex.feature.authorization.CredentialsStepBindings::class])
    abstract fun credentialsStepFragment(): com.galmerex.h.d.d.a.credentials.CredentialsFragment

    /**
     * The personal-details step graph returns CachedViewFragment from register.personal.di and
     * repeats PersonalDetailsModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.register.personal.di.PersonalFragmentLayout::class, ThirdLayoutModule::class, com.galmerex.register.personal.di.module.PersonalDetailsModule::class, com.galmerex.feature.authorization.RegisterStepBindings::class, com.galmerex.feature.authorization.PersonalStepBindings::class])
    abstract fun personalStepFragment(): com.galmerex.register.personal.di.CachedViewFragment

    /**
     * The address step installs RegisterViewStateProvider from address.presentation, shared with
     * the registration activity.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.feature.authorization.register.step.address.content.AddressLayout::class, ThirdLayoutModule::class, com.galmerex.address.presentation.RegisterViewStateProvider::class, com.galmerex.feature.authorization.RegisterStepBindings::class, com.galmerex.feature.authorization.AddressStepBindings::class])
    abstract fun addressStepFragment(): com.galmerex.feature.authorization.register.step.address.content.AddressContentFragment

    /**
     * The SMS step takes its layout from the viewController2 package and SmsViewModelFactory from
     * viewController.repository, the same factory the activity lists.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2.SmsVerificationFragmentLayout::class, ThirdLayoutModule::class, com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsViewModelFactory::class, com.galmerex.feature.authorization.RegisterStepBindings::class, com.galmerex.feature.authorization.SmsVerificationStepBindings::class])
    abstract fun smsVerificationStepFragment(): com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2.SmsVerificationContentFragment

    /**
     * Two different MatchDetailsViewModelProvider classes, from activity.injection and
     * activity.tabs, are installed together, each written in full; a third, from
     * matchdetails.viewmodel, is listed for the overview fragment below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.matchDetails.activity.MatchDetailsHelper::class, com.galmerex.feature.matchDetails.MatchDetailsScreenBindings::class, com.galmerex.feature.authentication.ToolbarCommandBindings::class, com.galmerex.feature.matchDetails.activity.injection.MatchDetailsViewModelProvider::class, com.galmerex.feature.matchDetails.activity.tabs.MatchDetailsViewModelProvider::class, com.galmerex.di.matchoverview.TradingViewModelProvider::class, com.galmerex.match.di.component.MatchViewModelProvider::class, ToolbarViewModelProvider::class, com.galmerex.toolbar.ToolbarAccessors::class, com.galmerex.exclusion.ui.standard.ExclusionViewModelFactory::class])
    abstract fun matchDetailsActivity(): com.galmerex.feature.matchDetails.activity.MatchDetailsActivity

    /**
     * The match-overview graph uses LayoutResourceProvider from ui.match.details.layout and the
     * matchdetails.viewmodel MatchDetailsViewModelProvider.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.ui.match.details.layout.LayoutResourceProvider::class, ThirdLayoutModule::class, com.galmerex.matchdetails.viewmodel.MatchDetailsViewModelProvider::class, com.galmerex.feature.matchDetails.MatchOverviewContentBindings::class])
    abstract fun matchOverviewFragment(): com.galmerex.ui.match.details.layout.MatchOverviewFragment

    /**
     * The stock graph lists no layout or ThirdLayoutModule and installs
     * login.view.di.TradingViewModelProvider, not the di.matchoverview one its activity lists.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.match.stock.MatchStockViewModelProvider::class, com.galmerex.login.view.di.TradingViewModelProvider::class, com.galmerex.feature.matchDetails.StockContentBindings::class])
    abstract fun stockFragment(): com.galmerex.matchdetails.stock.StockFragment

    /**
     * The info content graph installs LayoutProvider and ContentViewModelProvider from
     * info.content packages, not the InfoViewModelModule of the info activity.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.info.content.LayoutProvider::class, ThirdLayoutModule::class, com.galmerex.info.content.viewmodel.ContentViewModelProvider::class, com.galmerex.feature.common.info.InfoContentBindings::class])
    abstract fun infoContentFragment(): com.galmerex.info.content.ContentFragment

    /**
     * PaymentFlowBinder is shared with CreditCardFragment below; the activity adds LogoutProviders
     * with ForcedLogoutBindings and TitleBindings named in full.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardActivityHelper::class, com.galmerex.addCreditCard.provider.PaymentFlowBinder::class, com.galmerex.feature.paymentOperation.AddCardScreenBindings::class, com.galmerex.feature.authentication.TitleBindings::class, ToolbarViewModelProvider::class, ExclusionViewModelFactory::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class, LogoutProviders::class, com.galmerex.feature.trading.ForcedLogoutBindings::class])
    abstract fun addCreditCardActivity(): com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardActivity

    /**
     * CreditCardFragment's graph pairs AddCreditCardLayout with the PaymentFlowBinder its activity
     * installs.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.addCreditCard.factory.AddCreditCardLayout::class, ThirdLayoutModule::class, com.galmerex.addCreditCard.provider.PaymentFlowBinder::class, com.galmerex.feature.paymentOperation.AddCardContentBindings::class])
    abstract fun creditCardFragment(): com.galmerex.addCreditCard.factory.CreditCardFragment

    /**
     * EditCardModule, from addCreditCard.viewController.editCard, is shared with the edit-card
     * fragment; the supporting modules match the add-card activity's list.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.paymentOperation.editCreditCard.activity.ActivityHelper::class, com.galmerex.addCreditCard.viewController.editCard.EditCardModule::class, com.galmerex.feature.paymentOperation.EditCardScreenBindings::class, com.galmerex.feature.authentication.TitleBindings::class, ToolbarViewModelProvider::class, ExclusionViewModelFactory::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class, LogoutProviders::class, com.galmerex.feature.trading.ForcedLogoutBindings::class])
    abstract fun editCreditCardActivity(): com.galmerex.feature.paymentOperation.editCreditCard.activity.EditCreditCardActivity

    /**
     * The edit-card graph injects ViewCache from addCreditCard.viewController, with
     * EditCreditCardLayout from the same package.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.addCreditCard.viewController.EditCreditCardLayout::class, ThirdLayoutModule::class, com.galmerex.addCreditCard.viewController.editCard.EditCardModule::class, com.galmerex.feature.paymentOperation.EditCardContentBindings::class])
    abstract fun editCardFragment(): com.galmerex.addCreditCard.viewController.ViewCache

    /**
     * This and the next five match-detail tab graphs list only ScreenFragmentBindings and their
     * own content bindings, with no layout, ThirdLayoutModule or view-model module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.feature.matchDetails.EventsContentBindings::class])
    abstract fun matchEventsFragment(): com.galmerex.match.details.ui.MatchDetailsFragment

    /**
     * Injects MatchStatsFragment from match.di.screen; StatsContentBindings is its only module
     * besides ScreenFragmentBindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.feature.matchDetails.StatsContentBindings::class])
    abstract fun matchStatsFragment(): com.galmerex.match.di.screen.MatchStatsFragment

    /**
     * Injects CommentaryFragment from matchdetails.commentary.provider with
     * CommentaryContentBindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.feature.matchDetails.CommentaryContentBindings::class])
    abstract fun matchCommentaryFragment(): com.galmerex.matchdetails.commentary.provider.CommentaryFragment

    /**
     * Injects LineupsHostFragment from di.playerevents with LineupsContentBindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.feature.matchDetails.LineupsContentBindings::class])
    abstract fun matchLineupsFragment(): com.galmerex.di.playerevents.LineupsHostFragment

    /**
     * Injects MatchDetailsFragment from di.matchdata, a different class from the match.details.ui
     * one the events entry injects.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.feature.matchDetails.HeadToHeadContentBindings::class])
    abstract fun matchHeadToHeadFragment(): com.galmerex.di.matchdata.MatchDetailsFragment

    /**
     * Injects MatchSummaryFragment with SummaryContentBindings, the last of the six tab graphs.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.feature.matchDetails.SummaryContentBindings::class])
    abstract fun matchSummaryFragment(): com.galmerex.match.summary.MatchSummaryFragment

    /**
     * ChangePaymentMethodModule from depositmethod.presentation.di is shared with the fragment
     * below; the menu pair and the logout pair appear here as in the deposit activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodActivityProvider::class, com.galmerex.depositmethod.presentation.di.ChangePaymentMethodModule::class, com.galmerex.di.module.MenuViewModelProvider::class, com.galmerex.feature.paymentOperation.changePayment.ChangeMethodScreenBindings::class, com.galmerex.feature.trading.MenuBindings::class, TitleBindings::class, SessionScreenSets::class, ToolbarViewModelProvider::class, ExclusionViewModelFactory::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class, LogoutProviders::class, com.galmerex.feature.trading.ForcedLogoutBindings::class])
    abstract fun changeMethodActivity(): com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodActivity

    /**
     * The change-method content graph injects PaymentContentController and alone installs
     * ContentViewControllerFactory beside the shared payment-method module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.depositmethod.presentation.DepositMethodLayout::class, ThirdLayoutModule::class, com.galmerex.depositmethod.presentation.di.ChangePaymentMethodModule::class, com.galmerex.depositmethod.presentation.di.ContentViewControllerFactory::class, com.galmerex.feature.paymentOperation.changePayment.ChangeMethodContentBindings::class])
    abstract fun changeMethodFragment(): com.galmerex.depositmethod.presentation.PaymentContentController

    /**
     * WithdrawNewViewModels is shared with the withdraw content fragment below; the base activity
     * module comes from withdrawNew.base.activity, the package of the activity itself.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, com.galmerex.feature.paymentOperation.withdrawNew.base.activity.BaseActivityModule::class, com.galmerex.withdraw.content.wallet.WithdrawNewViewModels::class, com.galmerex.di.module.MenuViewModelProvider::class, com.galmerex.feature.paymentOperation.withdrawNew.WithdrawNewScreenBindings::class, com.galmerex.feature.trading.MenuBindings::class, SessionScreenSets::class, TitleBindings::class, ExclusionViewModelFactory::class, LogoutProviders::class, ToolbarViewModelProvider::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class, com.galmerex.feature.trading.ForcedLogoutBindings::class])
    abstract fun withdrawNewActivity(): com.galmerex.feature.paymentOperation.withdrawNew.base.activity.WithdrawNewActivity

    /**
     * The withdraw content graph repeats WithdrawNewViewModels with the WithdrawNewLayout module
     * from withdraw.content.fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, com.galmerex.withdraw.content.fragment.WithdrawNewLayout::class, ThirdLayoutModule::class, com.galmerex.withdraw.content.wallet.WithdrawNewViewModels::class, com.galmerex.feature.paymentOperation.withdrawNew.WithdrawNewContentBindings::class])
    abstract fun withdrawNewContentFragment(): com.galmerex.withdraw.content.fragment.ContentFragment
}
