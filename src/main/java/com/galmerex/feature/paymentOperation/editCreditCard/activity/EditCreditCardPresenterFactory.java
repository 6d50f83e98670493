/*
 * Builds a new EditCreditCardRootController on each get() call from eleven injected providers. The
 * factory stores only Provider references and resolves them in get(), not in the constructor. Each
 * dependency is therefore looked up or created when a controller is made, not when the factory is
 * wired. The constructor, create() and get() all list the dependencies in one shared order, and
 * that order fixes which controller parameter each value fills.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.launcher.routing.RouterList;
import com.galmerex.messages.decorator.MessageBarDecorators;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.f.a.message.MessageDispatcher;
import com.galmerex.f.a.lifecycle.LifecycleDispatcher;
import com.galmerex.f.a.title.TitleEmitter;
import com.galmerex.f.a.invocation.InvocationDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCreditCardPresenterFactory implements Factory<EditCreditCardRootController> {
  /**
   * The type of each field, not its name, says what it supplies. For example, walletRepository
   * yields a FragmentContentRouterList, cardRepository a ToolbarComposite and analytics a
   * MessageDispatcher.
   */
  private final Provider<ViewProvider> appComponent;

  private final Provider<FragmentContentRouterList> walletRepository;

  private final Provider<ToolbarComposite> cardRepository;

  private final Provider<RouterList> threeDSecureManager;

  private final Provider<MessageBarDecorators> billingService;

  private final Provider<ExclusionDecoratorGroup> paymentProcessor;

  private final Provider<ForbiddenCountryRouterList> dataSource;

  private final Provider<MessageDispatcher> analytics;

  private final Provider<LifecycleDispatcher> resources;

  private final Provider<TitleEmitter> scheduler;

  private final Provider<InvocationDispatcher> preferences;

  public EditCreditCardPresenterFactory(Provider<ViewProvider> appComponent,
      Provider<FragmentContentRouterList> walletRepository, Provider<ToolbarComposite> cardRepository,
      Provider<RouterList> threeDSecureManager, Provider<MessageBarDecorators> billingService,
      Provider<ExclusionDecoratorGroup> paymentProcessor,
      Provider<ForbiddenCountryRouterList> dataSource, Provider<MessageDispatcher> analytics,
      Provider<LifecycleDispatcher> resources, Provider<TitleEmitter> scheduler,
      Provider<InvocationDispatcher> preferences) {
    this.appComponent = appComponent;
    this.walletRepository = walletRepository;
    this.cardRepository = cardRepository;
    this.threeDSecureManager = threeDSecureManager;
    this.billingService = billingService;
    this.paymentProcessor = paymentProcessor;
    this.dataSource = dataSource;
    this.analytics = analytics;
    this.resources = resources;
    this.scheduler = scheduler;
    this.preferences = preferences;
  }

  /**
   * Static entry point that only forwards to the constructor. No provider is checked, so a null
   * provider shows up only when get() dereferences it.
   */
  public static EditCreditCardPresenterFactory create(Provider<ViewProvider> appComponent,
      Provider<FragmentContentRouterList> walletRepository, Provider<ToolbarComposite> cardRepository,
      Provider<RouterList> threeDSecureManager, Provider<MessageBarDecorators> billingService,
      Provider<ExclusionDecoratorGroup> paymentProcessor,
      Provider<ForbiddenCountryRouterList> dataSource, Provider<MessageDispatcher> analytics,
      Provider<LifecycleDispatcher> resources, Provider<TitleEmitter> scheduler,
      Provider<InvocationDispatcher> preferences) {
    return new EditCreditCardPresenterFactory(appComponent, walletRepository, cardRepository, threeDSecureManager, billingService, paymentProcessor, dataSource, analytics, resources, scheduler, preferences);
  }

  @Override
  public EditCreditCardRootController get() {
    // Java evaluates these arguments left to right, so the providers are invoked in field order.
    // Adding or removing a dependency means changing the field list, both signatures and this call
    // together, keeping the same order in all of them.
    return new EditCreditCardRootController(appComponent.get(), walletRepository.get(), cardRepository.get(), threeDSecureManager.get(), billingService.get(), paymentProcessor.get(), dataSource.get(), analytics.get(), resources.get(), scheduler.get(), preferences.get());
  }
}
