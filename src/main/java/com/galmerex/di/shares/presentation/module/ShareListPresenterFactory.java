/*
 * Produces the BindableAdapter of MySharesViewModel items by calling ShareListModule.createAdapter
 * with a lifecycle owner, an AppCompatActivity and the LicenseRouter's LicenseActions and
 * ConfirmationFlow. The module instance is stored directly, and the four other inputs are
 * providers resolved each time get() runs; provideShareListPresenter is the static step that
 * performs the call and the null check.
 */
package com.galmerex.di.shares.presentation.module;

import app.ui.adapter.BindableAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.license.routing.LicenseRouter.ConfirmationFlow;
import com.galmerex.license.routing.LicenseRouter.LicenseActions;
import com.galmerex.di.shares.data.MySharesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareListPresenterFactory
    implements Factory<BindableAdapter<MySharesViewModel, BindableAdapter.BindableItem>> {
  /**
   * Held as an object, not a provider, so the same module builds every adapter this factory
   * returns.
   */
  private final ShareListModule module;

  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<AppCompatActivity> activity;

  private final Provider<LicenseActions> licenseActions;

  private final Provider<ConfirmationFlow> confirmationFlow;

  public ShareListPresenterFactory(
      ShareListModule module,
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<AppCompatActivity> activity,
      Provider<LicenseActions> licenseActions,
      Provider<ConfirmationFlow> confirmationFlow) {
    this.module = module;
    this.lifecycleOwner = lifecycleOwner;
    this.activity = activity;
    this.licenseActions = licenseActions;
    this.confirmationFlow = confirmationFlow;
  }

  public static ShareListPresenterFactory create(
      ShareListModule module,
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<AppCompatActivity> activity,
      Provider<LicenseActions> licenseActions,
      Provider<ConfirmationFlow> confirmationFlow) {
    return new ShareListPresenterFactory(
        module, lifecycleOwner, activity, licenseActions, confirmationFlow);
  }

  /**
   * A null adapter from createAdapter is turned into a NullPointerException with the given message
   * by Preconditions.checkNotNull.
   */
  public static BindableAdapter<MySharesViewModel, BindableAdapter.BindableItem> provideShareListPresenter(
      ShareListModule instance,
      LifecycleOwner lifecycleOwner,
      AppCompatActivity activity,
      LicenseActions licenseActions,
      ConfirmationFlow confirmationFlow) {
    return Preconditions.checkNotNull(
        instance.createAdapter(lifecycleOwner, activity, licenseActions, confirmationFlow),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BindableAdapter<MySharesViewModel, BindableAdapter.BindableItem> get() {
    // Providers are read in argument order, lifecycle owner first and confirmation flow last, and
    // nothing is cached, so each get() calls createAdapter anew.
    return provideShareListPresenter(
        module, lifecycleOwner.get(), activity.get(), licenseActions.get(), confirmationFlow.get());
  }
}
