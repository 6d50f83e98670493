/*
 * Supplies FooterRouter for injection from three inputs handed to FooterModule.provideRouter: a
 * LifecycleOwner, a ConfirmationFlow of the type ProvideOtherActionFactory builds, and an
 * AppCompatActivity. The LifecycleOwner and the activity come from separate providers, so they
 * need not be the same object.
 */
package com.galmerex.di.screen;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.license.routing.LicenseRouter.ConfirmationFlow;
import com.galmerex.licensefooter.view.FooterRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideThirdScreenFactory implements Factory<FooterRouter> {
  private final FooterModule module;
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;
  private final Provider<ConfirmationFlow> dependencyProvider;
  private final Provider<AppCompatActivity> activityProvider;

  public ProvideThirdScreenFactory(FooterModule module,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ConfirmationFlow> dependencyProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.dependencyProvider = dependencyProvider;
    this.activityProvider = activityProvider;
  }

  public static ProvideThirdScreenFactory create(FooterModule module,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ConfirmationFlow> dependencyProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ProvideThirdScreenFactory(module, lifecycleOwnerProvider, dependencyProvider, activityProvider);
  }

  public static FooterRouter provideThird(FooterModule instance, LifecycleOwner lifecycleOwner,
      ConfirmationFlow flow, AppCompatActivity activity) {
    // A null router from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRouter(lifecycleOwner, flow, activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FooterRouter get() {
    // All three providers are queried on every call, in order: lifecycle owner, flow, then
    // activity. That order matches provideThird's parameters, whose types all differ, so a mix-up
    // would fail to compile.
    return provideThird(module, lifecycleOwnerProvider.get(), dependencyProvider.get(), activityProvider.get());
  }
}
