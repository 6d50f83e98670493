/*
 * Supplies AddCreditCardRouter instances to Dagger, although the class name speaks of a content
 * view controller. On each get(), the four providers are resolved in order: lifecycle owner,
 * CreditCardContract.Events, activity and fragment. Their results are handed positionally to the
 * router's constructor, so each call builds a new router.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.addCreditCard.provider.CreditCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentViewControllerFactory implements Factory<AddCreditCardRouter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<CreditCardContract.Events> dependencyProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<Fragment> fragmentProvider;

    public ContentViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<CreditCardContract.Events> dependencyProvider, Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.dependencyProvider = dependencyProvider;
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Wraps the constructor; the providers are stored unresolved and only queried when get() runs.
     */
    public static ContentViewControllerFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<CreditCardContract.Events> dependencyProvider, Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
        return new ContentViewControllerFactory(lifecycleOwnerProvider, dependencyProvider, activityProvider, fragmentProvider);
    }

    /**
     * The activity and the fragment come from separate providers, so the router receives both
     * rather than deriving one from the other.
     */
    @Override
    public AddCreditCardRouter get() {
        return new AddCreditCardRouter(lifecycleOwnerProvider.get(), dependencyProvider.get(), activityProvider.get(), fragmentProvider.get());
    }
}
