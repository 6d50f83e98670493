/*
 * Supplies a ViewModel to Dagger from HomeViewModelModule.createLogoutViewModel. It is the widest
 * factory here, with five dependencies: UserSummary, LogoutRepository, ApiCallFactory,
 * AnalyticsTracker and UpdateChecker. The constructor only stores the module and the five
 * providers. get() resolves all five and delegates to the static provideViewModel, which throws if
 * the module returns null.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.account.LogoutRepository;
import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.feature.home.activity.viewmodel2.UserSummary;
import com.galmerex.version.check.UpdateChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenViewModelFactory implements Factory<ViewModel> {
    private final HomeViewModelModule module;
    /**
     * The five provider fields map by position, first through fifth, to the parameters of
     * createLogoutViewModel.
     */
    private final Provider<UserSummary> firstProvider;
    private final Provider<LogoutRepository> secondProvider;
    private final Provider<ApiCallFactory> thirdProvider;
    private final Provider<AnalyticsTracker> fourthProvider;
    private final Provider<UpdateChecker> fifthProvider;

    public HomeScreenViewModelFactory(HomeViewModelModule module, Provider<UserSummary> firstProvider, Provider<LogoutRepository> secondProvider, Provider<ApiCallFactory> thirdProvider, Provider<AnalyticsTracker> fourthProvider, Provider<UpdateChecker> fifthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static HomeScreenViewModelFactory create(HomeViewModelModule module, Provider<UserSummary> firstProvider, Provider<LogoutRepository> secondProvider, Provider<ApiCallFactory> thirdProvider, Provider<AnalyticsTracker> fourthProvider, Provider<UpdateChecker> fifthProvider) {
        return new HomeScreenViewModelFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    /**
     * Can be called with resolved instances. The five parameter types are all distinct, so the
     * arguments cannot be swapped by mistake.
     */
    public static ViewModel provideViewModel(HomeViewModelModule module, UserSummary firstProvider, LogoutRepository secondProvider, ApiCallFactory thirdProvider, AnalyticsTracker fourthProvider, UpdateChecker fifthProvider) {
        // A null from createLogoutViewModel surfaces here as a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.createLogoutViewModel(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // All five providers are queried on every call, left to right, before the module method
        // runs.
        return provideViewModel(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
    }
}
