/*
 * Produces a ViewModel for Dagger by fetching a SplitDetailsRepository and passing it to
 * OrderViewModelModule.createProfileViewModel; get() resolves the provider and delegates to the
 * static provideViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.splitDetails.viewModel.SplitDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the news ViewModel from OrderViewModelModule, using SplitDetailsRepository.
 */
public final class NewsViewModelFactory implements Factory<ViewModel> {
  private final OrderViewModelModule module;

  /**
   * Queried once per get(); reuse of the repository depends on the provider's scope.
   */
  private final Provider<SplitDetailsRepository> newsRepositoryProvider;

  public NewsViewModelFactory(OrderViewModelModule module,
      Provider<SplitDetailsRepository> newsRepositoryProvider) {
    this.module = module;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, newsRepositoryProvider.get());
  }

  public static NewsViewModelFactory create(OrderViewModelModule module,
      Provider<SplitDetailsRepository> newsRepositoryProvider) {
    // Same as the constructor with the same arguments.
    return new NewsViewModelFactory(module, newsRepositoryProvider);
  }

  public static ViewModel provideViewModel(OrderViewModelModule instance, SplitDetailsRepository newsRepository) {
    // A null from createProfileViewModel throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createProfileViewModel(newsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
