/*
 * Dagger factory that builds the BindableAdapter for BaseShareDetails items by calling
 * createAdapter on a ShareDetailsAdapterFactory module instance. Each get() pulls the activity,
 * fragment and context from their providers and hands them to the static provideAdapter, which
 * rejects a null adapter.
 */
package com.galmerex.sharedetails.data;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galmerex.shares.details.BaseShareDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui.adapter.BindableAdapter;
import app.ui.adapter.BindableAdapter.BindableItem;

import javax.inject.Provider;

public final class ShareDetailsAdapterFactory2 implements Factory<BindableAdapter<BaseShareDetails, BindableItem>> {
  /**
   * The module whose createAdapter builds the adapter. Its type is ShareDetailsAdapterFactory, a
   * different class from this one.
   */
  private final ShareDetailsAdapterFactory module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<Context> contextProvider;

  public ShareDetailsAdapterFactory2(ShareDetailsAdapterFactory module,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BindableAdapter<BaseShareDetails, BindableItem> get() {
    // All three providers are read on every call, so each adapter is built against the activity,
    // fragment and context they return at that moment, in that order.
    return provideAdapter(module, activityProvider.get(), fragmentProvider.get(), contextProvider.get());
  }

  public static ShareDetailsAdapterFactory2 create(ShareDetailsAdapterFactory module,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<Context> contextProvider) {
    return new ShareDetailsAdapterFactory2(module, activityProvider, fragmentProvider, contextProvider);
  }

  public static BindableAdapter<BaseShareDetails, BindableItem> provideAdapter(
      ShareDetailsAdapterFactory instance, AppCompatActivity activity, Fragment fragment,
      Context context) {
    // A null from createAdapter makes checkNotNull throw a NullPointerException with this message
    // rather than return null.
    return Preconditions.checkNotNull(instance.createAdapter(activity, fragment, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
