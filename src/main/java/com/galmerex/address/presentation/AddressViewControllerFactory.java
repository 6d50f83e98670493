/*
 * Supplies the AddressContentContract by handing four inputs to the module's createViewModel: a
 * ViewModelProvider.Factory, the AppCompatActivity, a RegisterView and AccountCredentials. Each
 * get() calls get() on all four providers and delegates to the static provideViewController, which
 * rejects a null result. The other address factories take an AddressContentContract of exactly
 * this type as the input from which they derive their form state, trigger, actions, navigation,
 * model and details.
 */
package com.galmerex.address.presentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials;
import com.galmerex.feature.authorization.register.activity.flow.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressViewControllerFactory implements Factory<AddressContentContract> {

    private final RegisterViewStateProvider module;

    /**
     * The ViewModelProvider.Factory passed to createViewModel. It is resolved on every get(), not
     * at construction.
     */
    private final Provider<ViewModelProvider.Factory> factory;

    private final Provider<AppCompatActivity> activity;

    private final Provider<RegisterView> registerView;

    private final Provider<AccountCredentials> accountCredentials;

    public AddressViewControllerFactory(RegisterViewStateProvider module,
                                         Provider<ViewModelProvider.Factory> factory,
                                         Provider<AppCompatActivity> activity,
                                         Provider<RegisterView> registerView,
                                         Provider<AccountCredentials> accountCredentials) {
        this.module = module;
        this.factory = factory;
        this.activity = activity;
        this.registerView = registerView;
        this.accountCredentials = accountCredentials;
    }

    public static AddressViewControllerFactory create(RegisterViewStateProvider module,
                                                       Provider<ViewModelProvider.Factory> factory,
                                                       Provider<AppCompatActivity> activity,
                                                       Provider<RegisterView> registerView,
                                                       Provider<AccountCredentials> accountCredentials) {
        return new AddressViewControllerFactory(module, factory, activity, registerView, accountCredentials);
    }

    /**
     * Arguments reach createViewModel unchanged and in the same order: factory, activity,
     * registerView, accountCredentials. A null return throws NullPointerException with the shown
     * message.
     */
    public static AddressContentContract provideViewController(RegisterViewStateProvider module,
                                                                ViewModelProvider.Factory factory, AppCompatActivity activity,
                                                                RegisterView registerView, AccountCredentials accountCredentials) {
        return Preconditions.checkNotNull(module
                        .createViewModel(factory, activity, registerView, accountCredentials),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressContentContract get() {
        // Java evaluates arguments left to right, so the factory provider is resolved before
        // activity, registerView and accountCredentials. If an earlier provider throws, the later
        // ones are never called.
        return provideViewController(module, factory.get(), activity.get(), registerView.get(), accountCredentials.get());
    }
}
