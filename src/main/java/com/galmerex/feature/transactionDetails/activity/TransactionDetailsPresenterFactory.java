/*
 * Builds a new TransactionDetailsViewController on every get call from ten providers. Four of
 * them, ViewProvider, ToolbarComposite, FragmentContentRouterList and ExclusionDecoratorGroup,
 * match the split and team presenter factories, which also take TitleEmitter; this one instead
 * adds RouterList, MessageBarDecorators, ForbiddenCountryRouterList and the MessageDispatcher,
 * LifecycleDispatcher and InvocationDispatcher types. Each provider is asked for its value only
 * when get runs, so how long any dependency lives is set by its provider, not by this factory.
 * create is a static pass-through to the constructor.
 */
package com.galmerex.feature.transactionDetails.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.auth.injection.ToolbarComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDetailsPresenterFactory implements Factory<TransactionDetailsViewController> {
  private final Provider<ViewProvider> dataSourceProvider;

  private final Provider<ToolbarComposite> routerProvider;

  private final Provider<FragmentContentRouterList> navigatorProvider;

  private final Provider<RouterList> priceProvider;

  private final Provider<MessageBarDecorators> loggerProvider;

  private final Provider<ExclusionDecoratorGroup> settingsProvider;

  private final Provider<ForbiddenCountryRouterList> eventBusProvider;

  private final Provider<MessageDispatcher> resourceProvider;

  private final Provider<LifecycleDispatcher> clockProvider;

  private final Provider<InvocationDispatcher> formatterProvider;

  /**
   * The ten providers are stored as received and nothing is resolved yet; the constructor, create
   * and get keep the same order, and that order is what matches each provider to its argument
   * position in the controller call.
   */
  public TransactionDetailsPresenterFactory(Provider<ViewProvider> dataSourceProvider,
      Provider<ToolbarComposite> routerProvider,
      Provider<FragmentContentRouterList> navigatorProvider,
      Provider<RouterList> priceProvider,
      Provider<MessageBarDecorators> loggerProvider,
      Provider<ExclusionDecoratorGroup> settingsProvider,
      Provider<ForbiddenCountryRouterList> eventBusProvider,
      Provider<MessageDispatcher> resourceProvider,
      Provider<LifecycleDispatcher> clockProvider,
      Provider<InvocationDispatcher> formatterProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.priceProvider = priceProvider;
    this.loggerProvider = loggerProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourceProvider = resourceProvider;
    this.clockProvider = clockProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TransactionDetailsViewController get() {
    // Arguments are evaluated left to right, so providers run from the ViewProvider one to the
    // InvocationDispatcher one; a provider that throws stops the call before later providers are
    // asked, and no controller is made.
    return new TransactionDetailsViewController(dataSourceProvider.get(), routerProvider.get(), navigatorProvider.get(), priceProvider.get(), loggerProvider.get(), settingsProvider.get(), eventBusProvider.get(), resourceProvider.get(), clockProvider.get(), formatterProvider.get());
  }

  /**
   * Forwards all ten providers to the constructor in the same order, adding no checks of its own.
   */
  public static TransactionDetailsPresenterFactory create(Provider<ViewProvider> dataSourceProvider,
      Provider<ToolbarComposite> routerProvider,
      Provider<FragmentContentRouterList> navigatorProvider,
      Provider<RouterList> priceProvider,
      Provider<MessageBarDecorators> loggerProvider,
      Provider<ExclusionDecoratorGroup> settingsProvider,
      Provider<ForbiddenCountryRouterList> eventBusProvider,
      Provider<MessageDispatcher> resourceProvider,
      Provider<LifecycleDispatcher> clockProvider,
      Provider<InvocationDispatcher> formatterProvider) {
    return new TransactionDetailsPresenterFactory(dataSourceProvider, routerProvider, navigatorProvider, priceProvider, loggerProvider, settingsProvider, eventBusProvider, resourceProvider, clockProvider, formatterProvider);
  }
}
