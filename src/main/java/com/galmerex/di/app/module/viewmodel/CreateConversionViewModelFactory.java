/*
 * Builds a ViewModel through PostingViewModelModule.createConversionViewModel from an
 * AnalyticsTracker and a ConversionInfoSource. Both arrive as providers stored at construction.
 * get() resolves them and hands them, with the module, to the static provide(), which calls the
 * module and checks its result for null. Nothing is kept between calls.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.PostingViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.feature.authorization.register.activity.flow.ConversionInfoSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateConversionViewModelFactory implements Factory<ViewModel> {
  private final PostingViewModelModule module;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<ConversionInfoSource> conversionInfoSourceProvider;

  public CreateConversionViewModelFactory(PostingViewModelModule module, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConversionInfoSource> conversionInfoSourceProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.conversionInfoSourceProvider = conversionInfoSourceProvider;
  }

  public static CreateConversionViewModelFactory create(PostingViewModelModule module, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ConversionInfoSource> conversionInfoSourceProvider) {
    return new CreateConversionViewModelFactory(module, analyticsTrackerProvider, conversionInfoSourceProvider);
  }

  public static ViewModel provide(PostingViewModelModule module, AnalyticsTracker analyticsTracker, ConversionInfoSource conversionInfoSource) {
    ViewModel viewmodel = module.createConversionViewModel(analyticsTracker, conversionInfoSource);
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the tracker is resolved before the conversion
    // source; if either provider throws, the module method is not reached.
    return provide(module, analyticsTrackerProvider.get(), conversionInfoSourceProvider.get());
  }
}
