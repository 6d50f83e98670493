/*
 * Dagger factory that gets the ContentViewModel by calling
 * ContentViewModelProvider.createViewModel with a ViewModelProvider.Factory, the hosting activity,
 * its ActivityConfig, a StatusNavigator and an UpdateChecker. get() resolves the five providers
 * and passes them, together with the module, to the static provideInfoPresenter. That method
 * returns the result only if it is non-null. ContentViewModel is the input type that
 * InfoProvideFactory, InfoSecondFactory and InfoThirdFactory take to pull out state, actions and
 * events.
 */
package com.galmerex.info.content.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.app.service.factory.StatusNavigator;
import com.galmerex.version.check.UpdateChecker;
import com.galmerex.feature.common.info.activity.ActivityConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModuleFactory implements Factory<ContentViewModel> {
    /**
     * The module is held directly rather than through a Provider, so the same module object serves
     * every get() call.
     */
    private final ContentViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ActivityConfig> activityInfoProvider;
    private final Provider<StatusNavigator> infoProvider;
    private final Provider<UpdateChecker> infoRepositoryProvider;

    public ActivityModuleFactory(ContentViewModelProvider module,
                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                 Provider<AppCompatActivity> activityProvider,
                                 Provider<ActivityConfig> activityInfoProvider,
                                 Provider<StatusNavigator> infoProvider,
                                 Provider<UpdateChecker> infoRepositoryProvider) {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.activityProvider = activityProvider;
        this.activityInfoProvider = activityInfoProvider;
        this.infoProvider = infoProvider;
        this.infoRepositoryProvider = infoRepositoryProvider;
    }

    public static ActivityModuleFactory create(ContentViewModelProvider module,
                                               Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                               Provider<AppCompatActivity> activityProvider,
                                               Provider<ActivityConfig> activityInfoProvider,
                                               Provider<StatusNavigator> infoProvider,
                                               Provider<UpdateChecker> infoRepositoryProvider) {
        return new ActivityModuleFactory(module, viewModelFactoryProvider, activityProvider, activityInfoProvider, infoProvider, infoRepositoryProvider);
    }

    /**
     * Static so generated component code can call it with arguments that are already resolved. The
     * parameter order mirrors createViewModel, and a null return raises a NullPointerException
     * with the standard Dagger message instead of being injected.
     */
    public static ContentViewModel provideInfoPresenter(ContentViewModelProvider module,
                                                      ViewModelProvider.Factory modelFactory,
                                                      AppCompatActivity activity, ActivityConfig activityInfo,
                                                      StatusNavigator infoNavigator,
                                                      UpdateChecker infoRepository) {
        return Preconditions.checkNotNull(
                module.createViewModel(modelFactory, activity, activityInfo, infoNavigator, infoRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentViewModel get () {
        // All five providers are resolved on every call, in field order, before the module runs.
        // Nothing is cached here, so whether calls reuse one view model depends on the module and
        // the ViewModelProvider.Factory.
        return provideInfoPresenter(module, viewModelFactoryProvider.get(), activityProvider.get(), activityInfoProvider.get(), infoProvider.get(), infoRepositoryProvider.get());
    }
}
