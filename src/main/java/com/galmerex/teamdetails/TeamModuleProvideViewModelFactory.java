/*
 * Creates the TeamDetailsContract that the other TeamModuleProvide factories in this package take
 * as input. It does so by handing a ViewModelProvider.Factory, an AppCompatActivity and two
 * strings to the module's createViewModel. All four inputs are resolved lazily in get(), while the
 * module is held directly. The returned contract is checked for null before it is handed out.
 */
package com.galmerex.teamdetails;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamModuleProvideViewModelFactory implements Factory<TeamDetailsContract> {
    private final TeamDetailsProvider module;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    private final Provider<AppCompatActivity> activityProvider;

    /**
     * The two String providers are told apart only by position: the first becomes the name
     * argument and the second the tag.
     */
    private final Provider<String> nameProvider;

    private final Provider<String> tagProvider;

    public TeamModuleProvideViewModelFactory(TeamDetailsProvider module,
                                             Provider<ViewModelProvider.Factory> factoryProvider,
                                             Provider<AppCompatActivity> activityProvider,
                                             Provider<String> nameProvider,
                                             Provider<String> tagProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.nameProvider = nameProvider;
        this.tagProvider = tagProvider;
    }

    public static TeamModuleProvideViewModelFactory create(TeamDetailsProvider module,
                                                           Provider<ViewModelProvider.Factory> factoryProvider,
                                                           Provider<AppCompatActivity> activityProvider,
                                                           Provider<String> nameProvider,
                                                           Provider<String> tagProvider) {
        return new TeamModuleProvideViewModelFactory(module, factoryProvider, activityProvider, nameProvider, tagProvider);
    }

    /**
     * Static entry point that forwards the four values unchanged to createViewModel and enforces a
     * non-null result; it works without a factory instance.
     */
    public static TeamDetailsContract provideViewModel(TeamDetailsProvider instance,
                                                       ViewModelProvider.Factory factory,
                                                       AppCompatActivity activity,
                                                       String name,
                                                       String tag) {
        TeamDetailsContract viewModel = instance.createViewModel(factory, activity, name, tag);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

    /**
     * Resolves the view model factory, activity, name and tag in that order before delegating.
     * Swapping nameProvider and tagProvider would still compile, because both are
     * Provider<String>.
     */
    @Override
    public TeamDetailsContract get() {
        return provideViewModel(module, factoryProvider.get(), activityProvider.get(),
                nameProvider.get(), tagProvider.get());
    }
}
