/*
 * Supplies a HeadToHeadContentViewModel through Dagger by delegating to the module's
 * obtainViewModel with a ViewModelProvider.Factory, the host AppCompatActivity and a tab key
 * string. get() resolves the three providers on each call and hands their values, together with
 * the module, to the static provideViewModel. That method rejects a null result, so consumers
 * never receive null.
 */
package com.galmerex.di.matchdata.repository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import javax.inject.Provider;

public final class MatchViewModelProvisionFactory implements Factory<HeadToHeadContentViewModel> {
  /**
   * Held as a plain instance rather than a provider, so the same module object serves every get()
   * call.
   */
  private final MatchDetailsViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> factory;

  private final Provider<AppCompatActivity> activity;

  private final Provider<String> tabKey;

  public MatchViewModelProvisionFactory(MatchDetailsViewModelProvider module,
      Provider<ViewModelProvider.Factory> factory,
      Provider<AppCompatActivity> activity,
      Provider<String> tabKey) {
    this.module = module;
    this.factory = factory;
    this.activity = activity;
    this.tabKey = tabKey;
  }

  @Override
  public HeadToHeadContentViewModel get() {
    return provideViewModel(module, factory.get(), activity.get(), tabKey.get());
  }

  public static MatchViewModelProvisionFactory create(MatchDetailsViewModelProvider module,
      Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity,
      Provider<String> tabKey) {
    return new MatchViewModelProvisionFactory(module, factory, activity, tabKey);
  }

  public static HeadToHeadContentViewModel provideViewModel(MatchDetailsViewModelProvider module,
      ViewModelProvider.Factory factory, AppCompatActivity activity, String tabKey) {
    HeadToHeadContentViewModel viewModel = module.obtainViewModel(factory, activity, tabKey);
    // A null from obtainViewModel fails here with a NullPointerException carrying this message,
    // instead of reaching the injection site.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
