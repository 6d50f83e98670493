/*
 * Supplies a ViewModelProvider.Factory that AppModule builds from a map linking ViewModel classes
 * to their providers. The map comes from an injected provider, and a null result from the module
 * is rejected.
 */
package com.galmerex.architecture.di.module.core;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ViewModelProvider.Factory> {

  private final AppModule module;

  /**
   * Each key is a ViewModel class and each value the provider registered for that class; the whole
   * map is fetched again on every get().
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public ViewModelFactory(
      AppModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.module = module;
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override 
  public ViewModelProvider.Factory get() {
    // Reads the map provider and delegates to the static method, so get() and direct static calls
    // share one null check.
    return provideViewModelFactory(module, viewModelMapProvider.get());
  }

  public static ViewModelFactory create(
      AppModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new ViewModelFactory(module, viewModelMapProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      AppModule instance,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModelMap), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
