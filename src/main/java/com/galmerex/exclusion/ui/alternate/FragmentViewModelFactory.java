/*
 * Obtains the ExclusionViewModel for the alternate exclusion UI by passing a
 * ViewModelProvider.Factory and an AppCompatActivity to the AlternateExclusionViewModelFactory
 * module's provideViewModel. Both providers are resolved on every get(), and the static
 * provideFragmentViewModel rejects a null result. Whether repeated calls return the same view
 * model rests on the module and the ViewModelProvider machinery, since this class keeps nothing
 * but its inputs.
 */
package com.galmerex.exclusion.ui.alternate;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.exclusion.status.ExclusionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * activityProvider supplies the AppCompatActivity that the module receives.
 */
public final class FragmentViewModelFactory implements Factory<ExclusionViewModel> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final AlternateExclusionViewModelFactory module;

    /**
     * The constructor takes the factory provider before the activity provider, the reverse of the
     * field order. create() and get() follow the constructor's order.
     */
    public FragmentViewModelFactory(
            AlternateExclusionViewModelFactory module,
            Provider<ViewModelProvider.Factory> provider,
            Provider<AppCompatActivity> provider2
    ) {
        this.module = module;
        this.factoryProvider = provider;
        this.activityProvider = provider2;
    }

    public static FragmentViewModelFactory create(
            AlternateExclusionViewModelFactory module,
            Provider<ViewModelProvider.Factory> provider,
            Provider<AppCompatActivity> provider2
    ) {
        return new FragmentViewModelFactory(module, provider, provider2);
    }

    public static ExclusionViewModel provideFragmentViewModel(
            AlternateExclusionViewModelFactory alternateExclusionViewModelFactory,
            ViewModelProvider.Factory factory,
            AppCompatActivity appCompatActivity
    ) {
        // Whatever the module builds from the factory and activity must be non-null, or
        // checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(alternateExclusionViewModelFactory.provideViewModel(factory, appCompatActivity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExclusionViewModel get() {
        // The factory is resolved first and the activity second, in the same order the module's
        // provideViewModel receives them.
        return provideFragmentViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get());
    }
}
