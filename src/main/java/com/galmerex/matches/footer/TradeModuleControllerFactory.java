package com.galmerex.matches.footer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.license.routing.LicenseRouter;
import com.galmerex.match.detail.di.MatchHeaderViewModel;
import com.galmerex.matches.MatchListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a bindable adapter from TradeModule.createBindableAdapter. The generic type is spelled
 * the same way in every factory that consumes it, so a change here must be matched everywhere it
 * appears.
 */
public final class TradeModuleControllerFactory implements Factory<e.a.a.a.a<MatchHeaderViewModel, e.a.a.a.a.a_2>> {
  private final TradeModule module;

  private final Provider<MatchListAdapter> matchListAdapterProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LicenseRouter.LicenseActions> licenseActionsProvider;

  private final Provider<LicenseRouter.ConfirmationFlow> confirmationFlowProvider;

  public TradeModuleControllerFactory(
      TradeModule module,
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
      TradeModule module,
      Provider<MatchListAdapter> provider,
      Provider<LifecycleOwner> provider2,
      Provider<AppCompatActivity> provider3,
      Provider<LicenseRouter.LicenseActions> provider4,
      Provider<LicenseRouter.ConfirmationFlow> provider5) {
    return new TradeModuleControllerFactory(module, provider, provider2, provider3, provider4, provider5);
  }

  /**
   * Arguments go to the module in the same order the providers are declared: adapter, lifecycle
   * owner, activity, license actions, confirmation flow. Reordering parameters of the same type
   * would compile but pass the wrong instances.
   */
  public static e.a.a.a.a<MatchHeaderViewModel, e.a.a.a.a.a_2> provideTradeController(
      TradeModule instance, MatchListAdapter matchListAdapter, LifecycleOwner lifecycleOwner, AppCompatActivity appCompatActivity, LicenseRouter.LicenseActions licenseActions, LicenseRouter.ConfirmationFlow confirmationFlow) {
    e.a.a.a.a<MatchHeaderViewModel, e.a.a.a.a.a_2> result = instance.createBindableAdapter(matchListAdapter, lifecycleOwner, appCompatActivity, licenseActions, confirmationFlow);
    // A null result from the module fails here rather than being injected into the consuming code.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return (e.a.a.a.a<MatchHeaderViewModel, e.a.a.a.a.a_2>) result;
  }

  @Override
  public e.a.a.a.a<MatchHeaderViewModel, e.a.a.a.a.a_2> get() {
    return provideTradeController(this.module, this.matchListAdapterProvider.get(), this.lifecycleOwnerProvider.get(), this.activityProvider.get(), this.licenseActionsProvider.get(), this.confirmationFlowProvider.get());
  }
}
