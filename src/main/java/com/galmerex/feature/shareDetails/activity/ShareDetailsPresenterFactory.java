/*
 * Builds ShareDetailsViewController objects from four inputs: a ViewProvider, a ToolbarComposite,
 * a FragmentContentRouterList and an ExclusionDecoratorGroup. The providers are only stored at
 * construction; each get resolves all four in turn and passes them to the controller's
 * constructor.
 */
package com.galmerex.feature.shareDetails.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.auth.injection.ToolbarComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDetailsPresenterFactory implements Factory<ShareDetailsViewController> {
  private final Provider<ViewProvider> contextProvider;

  private final Provider<ToolbarComposite> reactorProvider;

  private final Provider<FragmentContentRouterList> dataProvider;

  private final Provider<ExclusionDecoratorGroup> viewProvider;

  public ShareDetailsPresenterFactory(Provider<ViewProvider> contextProvider,
      Provider<ToolbarComposite> reactorProvider, Provider<FragmentContentRouterList> dataProvider,
      Provider<ExclusionDecoratorGroup> viewProvider) {
    this.contextProvider = contextProvider;
    this.reactorProvider = reactorProvider;
    this.dataProvider = dataProvider;
    this.viewProvider = viewProvider;
  }

  public static ShareDetailsPresenterFactory create(Provider<ViewProvider> contextProvider,
      Provider<ToolbarComposite> reactorProvider, Provider<FragmentContentRouterList> dataProvider,
      Provider<ExclusionDecoratorGroup> viewProvider) {
    return new ShareDetailsPresenterFactory(contextProvider, reactorProvider, dataProvider, viewProvider);
  }

  /**
   * Every call constructs a new controller. Arguments are evaluated left to right, so the
   * ViewProvider is fetched first and the ExclusionDecoratorGroup last, matching the constructor's
   * parameter order.
   */
  @Override
  public ShareDetailsViewController get() {
    return new ShareDetailsViewController(contextProvider.get(), reactorProvider.get(), dataProvider.get(), viewProvider.get());
  }
}
