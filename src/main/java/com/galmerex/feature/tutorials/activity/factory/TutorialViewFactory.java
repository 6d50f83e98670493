/*
 * Builds a TutorialRouter from a LifecycleOwner, a TutorialViewModel.Closer and an
 * AppCompatActivity, each supplied by its own provider. The router receives the lifecycle owner
 * and the activity as two separate arguments. The providers are held unresolved until get(), which
 * resolves all three and constructs a new router each time.
 */
package com.galmerex.feature.tutorials.activity.factory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.tutorials.activity.viewmodel.TutorialViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialViewFactory implements Factory<TutorialRouter> {

    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<TutorialViewModel.Closer> navigatorProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public TutorialViewFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<TutorialViewModel.Closer> navigatorProvider, Provider<AppCompatActivity> activityProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.navigatorProvider = navigatorProvider;
        this.activityProvider = activityProvider;
    }

    public static TutorialViewFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<TutorialViewModel.Closer> navigatorProvider, Provider<AppCompatActivity> activityProvider) {
        return new TutorialViewFactory(lifecycleOwnerProvider, navigatorProvider, activityProvider);
    }

    @Override
    public TutorialRouter get() {
        // Resolution order is lifecycle owner, closer, activity; if any provider throws, the
        // router is never constructed.
        return new TutorialRouter(this.lifecycleOwnerProvider.get(), this.navigatorProvider.get(), this.activityProvider.get());
    }
}
