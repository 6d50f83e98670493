/*
 * Dagger modules that pair each account, help, settings, self-exclusion and limits screen with the
 * concrete activity, fragment and controllers its generic code is injected with. Screen modules
 * map AppCompatActivity and LifecycleOwner to the activity, ActivityLifecycle to its root
 * controller and usually Fragment to its content fragment. Content modules map Fragment and
 * ScreenLifecycle for the fragment's own injector. Since a screen module and its content module
 * both bind Fragment, they go into different components. The deposit and wagering screens share
 * one limits content module, which chooses its dialog controller, layout and view model by
 * checking which of the two activities hosts it.
 */
package com.galmerex.feature.gamingControls

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.accountclosure.DeactivationFragment
import com.galmerex.accountclosure.LayoutViewDelegate
import com.galmerex.feature.accountClosure.activity.AccountClosureActivity
import com.galmerex.feature.accountClosure.activity.AccountClosureViewController
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity
import com.galmerex.feature.contactSupport.activity.ContactSupportViewController
import com.galmerex.feature.gamingControls.activity.GamingControlsActivity
import com.galmerex.feature.gamingControls.activity.GamingControlsViewController
import com.galmerex.feature.profile.settings.activity.SettingsActivity
import com.galmerex.feature.profile.settings.activity.SettingsActivityPresenter
import com.galmerex.feature.profile.userDetails.activity.UserDetailsActivity
import com.galmerex.feature.profile.userDetails.activity.UserDetailsViewController
import com.galmerex.feature.selfExclusion.activity.SelfExclusionActivity
import com.galmerex.feature.selfExclusion.activity.SelfExclusionPresenter
import com.galmerex.gamingcontrols.FaqFragment
import com.galmerex.gamingcontrols.FaqScreen
import com.galmerex.help.contact.ContactFragment
import com.galmerex.help.contact.ContactScreen
import com.galmerex.feature.knowledgeBase.activity.KnowledgeBaseActivity
import com.galmerex.feature.knowledgeBase.activity.KnowledgeBaseController
import com.galmerex.help.menu.MenuFragment
import com.galmerex.help.menu.MenuViewController
import com.galmerex.profile.details.di.ContentFragment
import com.galmerex.profile.details.di.ContentPresenter
import com.galmerex.profile.settings.di.PinSettingsFragment
import com.galmerex.profile.settings.di.PinSettingsViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.selfExclusion.indefinite.factory.IndefinitePeriodFragment
import com.galmerex.selfExclusion.indefinite.factory.IndefinitePeriodViewController
import com.galmerex.selfExclusion.revoke.factory.CachedViewFragment
import com.galmerex.selfexclusion.definite.SelfExclusionContentPresenter
import com.galmerex.selfexclusion.layout.SelfExclusionViewController
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.R
import androidx.lifecycle.ViewModelProvider
import com.galmerex.depositlimits.DepositLimitsLayout
import com.galmerex.depositlimits.data.DepositLimitsViewModelLoader
import com.galmerex.depositlimits.fragment.DepositLimitsDialogController
import com.galmerex.di.limits.fragment.ContentController
import com.galmerex.di.limits.fragment.api.ContentViewModel
import com.galmerex.feature.limits.common.fragment.content.viewController.BaseLimitsViewController
import com.galmerex.feature.limits.deposit.activity.DepositLimitsActivity
import com.galmerex.feature.limits.wagering.activity.WageringLimitsActivity
import com.galmerex.feature.transactionDetails.activity.TransactionDetailsViewController
import com.galmerex.limits.wagering.WageringLimitsViewModelLoader
import com.galmerex.wageringLimits.dialogs.LimitDialogController
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import com.galmerex.di.limits.fragment.ContentFragment as LimitsContentFragment
import com.galmerex.selfExclusion.revoke.factory.ContentPresenter as RevokeContentPresenter
import com.galmerex.selfexclusion.definite.SelfExclusionFragment as DefinitePeriodFragment
import com.galmerex.selfexclusion.layout.SelfExclusionFragment

/**
 * What the account closure, contact support, gaming controls, user details, settings and self-exclusion screens'
 * injectors take from their activities, fragments and root controllers.
 */
@Module
internal abstract class AccountClosureScreenBindings {
    /**
     * The activity instance answers both AppCompatActivity and LifecycleOwner, so observers
     * registered with the owner follow the activity's lifecycle rather than a fragment's.
     */
    @Binds abstract fun activity(a: AccountClosureActivity): AppCompatActivity
    @Binds abstract fun owner(a: AccountClosureActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: AccountClosureViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: DeactivationFragment): Fragment
}

/**
 * This binds the same DeactivationFragment as the screen module does; what differs is
 * ScreenLifecycle, which resolves to LayoutViewDelegate here.
 */
@Module
abstract class AccountClosureContentBindings {
    @Binds abstract fun fragment(f: DeactivationFragment): Fragment
    @Binds abstract fun lifecycle(c: LayoutViewDelegate): ScreenLifecycle
}

/**
 * Contact support, knowledge base, gaming controls, user details and settings repeat the account
 * closure shape: activity, owner, root controller and the single content fragment shown, each with
 * a matching content module.
 */
@Module
abstract class ContactSupportScreenBindings {
    @Binds abstract fun activity(a: ContactSupportActivity): AppCompatActivity
    @Binds abstract fun owner(a: ContactSupportActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ContactSupportViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: ContactFragment): Fragment
}

@Module
abstract class ContactSupportContentBindings {
    @Binds abstract fun fragment(f: ContactFragment): Fragment
    @Binds abstract fun lifecycle(c: ContactScreen): ScreenLifecycle
}

/**
 * The activity's root controller is KnowledgeBaseController, while the menu fragment's
 * ScreenLifecycle below is MenuViewController, so the same screen has two different lifecycle
 * roots in its two components.
 */
@Module
abstract class KnowledgeBaseScreenBindings {
    @Binds abstract fun activity(a: KnowledgeBaseActivity): AppCompatActivity
    @Binds abstract fun owner(a: KnowledgeBaseActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: KnowledgeBaseController): ActivityLifecycle
    @Binds abstract fun fragment(f: MenuFragment): Fragment
}

@Module
abstract class KnowledgeBaseContentBindings {
    @Binds abstract fun fragment(f: MenuFragment): Fragment
    @Binds abstract fun lifecycle(c: MenuViewController): ScreenLifecycle
}

@Module
abstract class GamingControlsScreenBindings {
    @Binds abstract fun activity(a: GamingControlsActivity): AppCompatActivity
    @Binds abstract fun owner(a: GamingControlsActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: GamingControlsViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: FaqFragment): Fragment
}

@Module
abstract class GamingControlsContentBindings {
    @Binds abstract fun fragment(f: FaqFragment): Fragment
    @Binds abstract fun lifecycle(c: FaqScreen): ScreenLifecycle
}

@Module
abstract class UserDetailsScreenBindings {
    @Binds abstract fun activity(a: UserDetailsActivity): AppCompatActivity
    @Binds abstract fun owner(a: UserDetailsActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: UserDetailsViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: ContentFragment): Fragment
}

@Module
abstract class UserDetailsContentBindings {
    @Binds abstract fun fragment(f: ContentFragment): Fragment
    @Binds abstract fun lifecycle(c: ContentPresenter): ScreenLifecycle
}

@Module
internal abstract class SettingsScreenBindings {
    @Binds abstract fun activity(a: SettingsActivity): AppCompatActivity
    @Binds abstract fun owner(a: SettingsActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: SettingsActivityPresenter): ActivityLifecycle
    @Binds abstract fun fragment(f: PinSettingsFragment): Fragment
}

@Module
internal abstract class SettingsContentBindings {
    @Binds abstract fun fragment(f: PinSettingsFragment): Fragment
    @Binds abstract fun lifecycle(c: PinSettingsViewController): ScreenLifecycle
}

/**
 * This module binds no Fragment. The self-exclusion fragments are bound in the four content
 * modules that follow, and a fragment's injector installs at most one of them.
 */
@Module
abstract class SelfExclusionScreenBindings {
    @Binds abstract fun activity(a: SelfExclusionActivity): AppCompatActivity
    @Binds abstract fun owner(a: SelfExclusionActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: SelfExclusionPresenter): ActivityLifecycle
}

@Module
abstract class SelfExclusionContentBindings {
    @Binds abstract fun fragment(f: SelfExclusionFragment): Fragment
    @Binds abstract fun lifecycle(c: SelfExclusionViewController): ScreenLifecycle
}

/**
 * DefinitePeriodFragment is an import alias for selfexclusion.definite.SelfExclusionFragment,
 * because that simple name clashes with the layout package's SelfExclusionFragment imported above.
 */
@Module
abstract class DefinitePeriodContentBindings {
    @Binds abstract fun fragment(f: DefinitePeriodFragment): Fragment
    @Binds abstract fun lifecycle(c: SelfExclusionContentPresenter): ScreenLifecycle
}

@Module
abstract class IndefinitePeriodContentBindings {
    @Binds abstract fun fragment(f: IndefinitePeriodFragment): Fragment
    @Binds abstract fun lifecycle(c: IndefinitePeriodViewController): ScreenLifecycle
}

/**
 * RevokeContentPresenter aliases revoke.factory.ContentPresenter, whose simple name clashes with
 * the user details ContentPresenter used earlier in this file.
 */
@Module
abstract class RevokeContentBindings {
    @Binds abstract fun fragment(f: CachedViewFragment): Fragment
    @Binds abstract fun lifecycle(c: RevokeContentPresenter): ScreenLifecycle
}

/** The limits screens' root controller is the session screen root that the transaction details screen has too. */
@Module
internal abstract class DepositLimitsScreenBindings {
    /**
     * Only the activity type differs between this module and the wagering one below, and
     * LimitsContentBindings tells the two screens apart by that type.
     */
    @Binds abstract fun activity(a: DepositLimitsActivity): AppCompatActivity
    @Binds abstract fun owner(a: DepositLimitsActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: TransactionDetailsViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: LimitsContentFragment): Fragment
}

@Module
internal abstract class WageringLimitsScreenBindings {
    @Binds abstract fun activity(a: WageringLimitsActivity): AppCompatActivity
    @Binds abstract fun owner(a: WageringLimitsActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: TransactionDetailsViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: LimitsContentFragment): Fragment
}

/** One content fragment serves both limits screens: the host activity picks the layout, the view model and the dialogs. */
@Module
internal abstract class LimitsContentBindings {
    /**
     * ScreenLifecycle is ContentController for both hosts, so differences between hosts reach it
     * only through the companion providers below.
     */
    @Binds abstract fun fragment(f: LimitsContentFragment): Fragment
    @Binds abstract fun lifecycle(c: ContentController): ScreenLifecycle

    @Module
    companion object {
        /**
         * Provider defers construction: only the branch taken calls get(), so only the chosen
         * controller is requested from the graph. Any host that is not a WageringLimitsActivity,
         * including DepositLimitsActivity, gets the deposit controller.
         */
        @Provides fun router(activity: AppCompatActivity, deposit: Provider<DepositLimitsDialogController>, wagering: Provider<LimitDialogController>): BaseLimitsViewController =
            if (activity is WageringLimitsActivity) wagering.get() else deposit.get()

        /**
         * This is an unqualified Int binding, so no other plain Int may be bound in this
         * component. requireActivity() throws IllegalStateException when the fragment is detached,
         * so the layout id must be requested after attach. Inside a WageringLimitsActivity it
         * yields R.layout.wagering_limits_fragment; in any other host it yields
         * DepositLimitsLayout's id.
         */
        @Provides fun layoutId(fragment: Fragment): Int =
            if (fragment.requireActivity() is WageringLimitsActivity) R.layout.wagering_limits_fragment else DepositLimitsLayout().getLayoutId()

        /**
         * Uses the same type test as router, so dialogs, view model and layout match as long as
         * the fragment's activity is the bound AppCompatActivity. Either loader receives the
         * shared factory and the activity.
         */
        @Provides fun viewModel(factory: ViewModelProvider.Factory, activity: AppCompatActivity): ContentViewModel =
            if (activity is WageringLimitsActivity) WageringLimitsViewModelLoader().obtainViewModel(factory, activity)
            else DepositLimitsViewModelLoader().obtainViewModel(factory, activity)
    }
}
