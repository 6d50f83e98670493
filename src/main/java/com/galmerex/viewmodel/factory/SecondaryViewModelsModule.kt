/*
 * Contributes the account, limits, profile, tutorial and self-exclusion ViewModels to the same
 * ViewModel map, one unscoped entry per class. Half of the entries pair a repository with an
 * ApiCallFactory; DefaultProfileViewModel takes an ErrorHandler instead, and ContactFlowImpl and
 * MenuFlow take no arguments. Three different classes named SelfExclusionViewModelImpl are keyed
 * here, two of them under import aliases, and because each key is a distinct class they occupy
 * separate map entries.
 */
package com.galmerex.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.galmerex.architecture.di.ViewModelKey
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ErrorHandler
import com.galmerex.feature.selfExclusion.activity.injection.SelfExclusionRepository as SelfExclusionActivityRepository
import com.galmerex.feature.selfExclusion.activity.injection.SelfExclusionViewModelImpl
import com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController.RevokeSelfExclusionUseCase
import com.galmerex.feature.tutorials.activity.viewmodel.TutorialViewModelImpl
import com.galmerex.accountclosure.di.AccountClosureRepository
import com.galmerex.accountclosure.di.DeactivationViewModelImpl
import com.galmerex.help.contact.flow.ContactFlowImpl
import com.galmerex.di.viewmodel2.MenuFlow
import com.galmerex.gamingcontrols.di.DefaultFlowViewModel
import com.galmerex.gamingcontrols.di.presentation.SettingsRepository
import com.galmerex.depositlimits.data.DepositLimitsPresenter
import com.galmerex.depositlimits.data.DepositLimitsRepository
import com.galmerex.limits.wagering.WageringLimitsPresenter
import com.galmerex.limits.wagering.WageringLimitsRepository
import com.galmerex.profile.settings.auth.AuthConfirmationViewModelImpl
import com.galmerex.profile.settings.auth.AuthRepository
import com.galmerex.profile.details.module.DefaultProfileViewModel
import com.galmerex.profile.details.module.ProfileRepository
import com.galmerex.changePassword.content.viewModel.ChangePasswordRepository
import com.galmerex.changePassword.content.viewModel.ChangePasswordViewModelImpl
import com.galmerex.selfexclusion.api.SelfExclusionRepository
import com.galmerex.selfexclusion.definite.di.SelfExclusionViewModelImpl as DefinitePeriodViewModelImpl
import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModelImpl
import com.galmerex.selfExclusion.revoke.provider.RevokeViewModelImpl
import com.galmerex.selfexclusion.viewmodel.SelfExclusionViewModelImpl as AnalyticsViewModelImpl
import com.galmerex.di.activity.Injector
import com.galmerex.di.activity.TutorialsViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class SecondaryViewModelsModule {

    /**
     * Repository first, then ApiCallFactory: the same shape as the change password, definite and
     * indefinite period, deposit limits, revoke and wagering limits entries.
     */
    @ViewModelKey(DeactivationViewModelImpl::class)
    @Provides @IntoMap fun provideOverviewViewModel(
        repository: AccountClosureRepository,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return DeactivationViewModelImpl(
            repository,
            postingCallbackFactory
        )
    }

    /**
     * This TutorialViewModelImpl is the feature.tutorials.activity.viewmodel class, not the
     * aliased feature.tutorial one in HomeViewModelsModule, and it needs only the composite
     * analytics tracker.
     */
    @ViewModelKey(TutorialViewModelImpl::class)
    @Provides @IntoMap fun provideTutorialsViewModel(
        analyticsController: AnalyticsTracker
    ) : ViewModel {
        return TutorialViewModelImpl(analyticsController)
    }

    @ViewModelKey(ChangePasswordViewModelImpl::class)
    @Provides @IntoMap fun provideLimitsViewModel(
        repository: ChangePasswordRepository,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return ChangePasswordViewModelImpl(
            repository,
            postingCallbackFactory
        )
    }

    /**
     * ContactFlowImpl and MenuFlow have no constructor arguments, so Dagger needs no other binding
     * to build them.
     */
    @ViewModelKey(ContactFlowImpl::class)
    @Provides @IntoMap fun provideHelpViewModel() : ViewModel {
        return ContactFlowImpl()
    }

    /**
     * DefinitePeriodViewModelImpl is selfexclusion.definite.di.SelfExclusionViewModelImpl; it and
     * the indefinite period entry both take selfexclusion.api.SelfExclusionRepository.
     */
    @ViewModelKey(DefinitePeriodViewModelImpl::class)
    @Provides @IntoMap fun provideHistoryViewModel(
        repository: SelfExclusionRepository,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return DefinitePeriodViewModelImpl(
            repository,
            postingCallbackFactory
        )
    }

    @ViewModelKey(DepositLimitsPresenter::class)
    @Provides @IntoMap fun provideRulesViewModel(
        repository: DepositLimitsRepository,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return DepositLimitsPresenter(
            repository,
            postingCallbackFactory
        )
    }

    @ViewModelKey(DefaultFlowViewModel::class)
    @Provides @IntoMap fun provideSettingsViewModel(
        repository: SettingsRepository
    ) : ViewModel {
        return DefaultFlowViewModel(repository)
    }

    @ViewModelKey(IndefinitePeriodViewModelImpl::class)
    @Provides @IntoMap fun provideCouponViewModel(
        repository: SelfExclusionRepository,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return IndefinitePeriodViewModelImpl(
            repository,
            postingCallbackFactory
        )
    }

    @ViewModelKey(MenuFlow::class)
    @Provides @IntoMap fun provideInfoViewModel() : ViewModel {
        return MenuFlow()
    }

    /**
     * The revoke entry takes RevokeSelfExclusionUseCase where the period entries take a
     * repository.
     */
    @ViewModelKey(RevokeViewModelImpl::class)
    @Provides @IntoMap fun provideRevokeViewModel(
        repository: RevokeSelfExclusionUseCase,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return RevokeViewModelImpl(
            repository,
            postingCallbackFactory
        )
    }

    /**
     * This SelfExclusionViewModelImpl is the selfExclusion.activity.injection class, fed by the
     * repository imported as SelfExclusionActivityRepository, a different type from the
     * selfexclusion.api one used by the period entries.
     */
    @ViewModelKey(SelfExclusionViewModelImpl::class)
    @Provides @IntoMap fun provideSelfExclusionViewModel(
        repository: SelfExclusionActivityRepository,
        analyticsController: AnalyticsTracker,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return SelfExclusionViewModelImpl(
            repository,
            analyticsController,
            postingCallbackFactory
        )
    }

    /**
     * AnalyticsViewModelImpl is selfexclusion.viewmodel.SelfExclusionViewModelImpl under an alias
     * and needs only the tracker.
     */
    @ViewModelKey(AnalyticsViewModelImpl::class)
    @Provides @IntoMap fun provideAnalyticsViewModel(
        analyticsController: AnalyticsTracker
    ) : ViewModel {
        return AnalyticsViewModelImpl(analyticsController)
    }

    @ViewModelKey(AuthConfirmationViewModelImpl::class)
    @Provides @IntoMap fun provideStatusViewModel(
        repository: AuthRepository
    ) : ViewModel {
        return AuthConfirmationViewModelImpl(repository)
    }

    /**
     * TutorialsViewModelImpl, from di.activity, is a third tutorial-named class with its own key
     * and is built from an Injector.
     */
    @ViewModelKey(TutorialsViewModelImpl::class)
    @Provides @IntoMap fun provideBalanceViewModel(
        repository: Injector
    ) : ViewModel {
        return TutorialsViewModelImpl(repository)
    }

    /**
     * Takes an ErrorHandler as its second argument where the neighbouring entries take an
     * ApiCallFactory.
     */
    @ViewModelKey(DefaultProfileViewModel::class)
    @Provides @IntoMap fun provideResultViewModel(
        repository: ProfileRepository,
        requestResultHandler: ErrorHandler
    ) : ViewModel {
        return DefaultProfileViewModel(
            repository,
            requestResultHandler
        )
    }

    /**
     * Wagering limits mirror the deposit limits entry: a repository plus ApiCallFactory, in that
     * order.
     */
    @ViewModelKey(WageringLimitsPresenter::class)
    @Provides @IntoMap fun provideFormViewModel(
        repository: WageringLimitsRepository,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return WageringLimitsPresenter(
            repository,
            postingCallbackFactory
        )
    }

}
