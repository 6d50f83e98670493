package com.galmerex.di.shares.presentation.module;

import com.galmerex.ui.portfolio.myshares.presentation.MySharesFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the seasons source, obtained through the flow section accessor, though the class and
 * method names say header and empty view.
 */
public final class ShareListHeaderFactory
    implements Factory<MySharesFragmentViewModel.SeasonsSource> {
  private final StartPlayingAccessors accessors;

  private final Provider<MySharesFragmentViewModel> viewModel;

  public ShareListHeaderFactory(
      StartPlayingAccessors accessors, Provider<MySharesFragmentViewModel> viewModel) {
    this.accessors = accessors;
    this.viewModel = viewModel;
  }

  public static ShareListHeaderFactory create(
      StartPlayingAccessors accessors, Provider<MySharesFragmentViewModel> viewModel) {
    return new ShareListHeaderFactory(accessors, viewModel);
  }

  /**
   * Rejects a null flow section at injection time with the precondition message.
   */
  public static MySharesFragmentViewModel.SeasonsSource provideEmptyView(
      StartPlayingAccessors instance, MySharesFragmentViewModel viewModel) {
    return Preconditions.checkNotNull(
        instance.getFlowSection(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MySharesFragmentViewModel.SeasonsSource get() {
    // The section is derived from the view model returned by its provider on this call.
    return provideEmptyView(accessors, viewModel.get());
  }
}
