/*
 * Produces the bindable header adapter for the trade screen list by delegating to a
 * MatchesAdapterFactory module instance. The module is held directly, and the other five inputs
 * are providers resolved on each get(). get() forwards them to the static provideTradeController,
 * which calls the module and rejects a null result. The MatchListAdapter it takes is the type
 * TradeModuleFlagFactory builds. The adapter it returns is an input of
 * TradeScreenPresenterFactory.
 */
package com.galmerex.matches.footer;

import app.ui.adapter.BindableAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.license.routing.LicenseRouter;
import com.galmerex.match.detail.di.MatchHeaderViewModel;
import com.galmerex.matches.MatchListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a bindable adapter from MatchesAdapterFactory.createBindableAdapter. The generic type is spelled
 * the same way in every factory that consumes it, so a change here must be matched everywhere it
 * appears.
 */
public final class TradeModuleControllerFactory implements Factory<BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem>> {
  /**
   * Held as the module object itself rather than through a provider, so every adapter this factory
   * builds comes from the same module instance.
   */
  private final MatchesAdapterFactory module;

  private final Provider<MatchListAdapter> matchListAdapterProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LicenseRouter.LicenseActions> licenseActionsProvider;

  private final Provider<LicenseRouter.ConfirmationFlow> confirmationFlowProvider;

  public TradeModuleControllerFactory(
      MatchesAdapterFactory module,
      Provider<MatchListAdapter> provider,
      Provider<LifecycleOwner> provider2,
      Provider<AppCompatActivity> provider3,
      Provider<LicenseRouter.LicenseActions> provider4,
      Provider<LicenseRouter.ConfirmationFlow> provider5) {
    this.module = module;
    this.matchListAdapterProvider = provider;
    this.lifecycleOwnerProvider = provider2;
    this.activityProvider = provider3;
    this.licenseActionsProvider = provider4;
    this.confirmationFlowProvider = provider5;
  }

  public static TradeModuleControllerFactory create(
      MatchesAdapterFactory module,
      Provider<MatchListAdapter> provider,
      Provider<LifecycleOwner> provider2,
      Provider<AppCompatActivity> provider3,
      Provider<LicenseRouter.LicenseActions> provider4,
      Provider<LicenseRouter.ConfirmationFlow> provider5) {
    return new TradeModuleControllerFactory(module, provider, provider2, provider3, provider4, provider5);
  }

  /**
   * Static so that code already holding the dependencies can call the module without a factory
   * instance. The arguments reach createBindableAdapter unchanged and in the same order.
   */
  public static BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem> provideTradeController(
      MatchesAdapterFactory instance, MatchListAdapter matchListAdapter, LifecycleOwner lifecycleOwner, AppCompatActivity appCompatActivity, LicenseRouter.LicenseActions licenseActions, LicenseRouter.ConfirmationFlow confirmationFlow) {
    BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem> result = instance.createBindableAdapter(matchListAdapter, lifecycleOwner, appCompatActivity, licenseActions, confirmationFlow);
    // A null from the module becomes a NullPointerException with this message here, at injection
    // time, not later inside a consumer.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return (BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem>) result;
  }

  @Override
  public BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem> get() {
    // Providers are resolved in argument order on every call, so the match list adapter is
    // requested before the lifecycle owner, activity and router callbacks.
    return provideTradeController(this.module, this.matchListAdapterProvider.get(), this.lifecycleOwnerProvider.get(), this.activityProvider.get(), this.licenseActionsProvider.get(), this.confirmationFlowProvider.get());
  }
}
