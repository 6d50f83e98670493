/*
 * Dagger factory that assembles a PresenterGroup from a ToolbarDecorator, an OptionsItemReactor
 * and a BackRouter. Each get() resolves all three providers in that order and passes them straight
 * to the PresenterGroup constructor. A fresh group is built per call, while whether the parts are
 * shared depends on how their own providers are scoped.
 */
package com.galmerex.feature.common.info.activity.viewmodel.presenters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoFlowFactory implements Factory<PresenterGroup> {
  private final Provider<ToolbarDecorator> toolbarDecoratorProvider;

  private final Provider<OptionsItemReactor> optionsItemReactorProvider;

  private final Provider<BackRouter> backRouterProvider;

  public InfoFlowFactory(
      Provider<ToolbarDecorator> toolbarDecoratorProvider,
      Provider<OptionsItemReactor> optionsItemReactorProvider,
      Provider<BackRouter> backRouterProvider) {
    this.toolbarDecoratorProvider = toolbarDecoratorProvider;
    this.optionsItemReactorProvider = optionsItemReactorProvider;
    this.backRouterProvider = backRouterProvider;
  }

  @Override
  public PresenterGroup get() {
    // Argument order must match the PresenterGroup constructor: decorator, then reactor, then
    // router.
    return new PresenterGroup(
        toolbarDecoratorProvider.get(), optionsItemReactorProvider.get(), backRouterProvider.get());
  }

  public static InfoFlowFactory create(
      Provider<ToolbarDecorator> toolbarDecoratorProvider,
      Provider<OptionsItemReactor> optionsItemReactorProvider,
      Provider<BackRouter> backRouterProvider) {
    return new InfoFlowFactory(toolbarDecoratorProvider, optionsItemReactorProvider, backRouterProvider);
  }
}
