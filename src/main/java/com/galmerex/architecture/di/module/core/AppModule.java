/*
 * Gives the graph a Context and the single view model factory.
 */
package com.galmerex.architecture.di.module.core;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.injection.ViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide bindings: the application context and the factory of every view model in the map.
 */
@Module
public class AppModule {

  @Provides
  public Context provideContext(Application application) {
    // The Application itself stands in for Context, so injected objects never keep an activity
    // alive.
    return application;
  }

  @Provides
  public ViewModelProvider.Factory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    // The map is built from every @ViewModelKey entry, one provider per view model class.
    return new ViewModelFactory(viewModelMap);
  }
}
