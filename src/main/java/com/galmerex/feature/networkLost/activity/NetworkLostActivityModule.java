/*
 * Dagger module that supplies a ContentFragment and the network-lost layout id, and exposes the
 * activity and the presenter under wider types.
 */
package com.galmerex.feature.networkLost.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.R;
import com.galmerex.flow.content.ContentFragment;
import com.galmerex.ui.ActivityLifecycle;

import dagger.Module;
import dagger.Provides;

@Module
public final class NetworkLostActivityModule {
  @Provides
  public final ContentFragment provideActivity() {
    return ContentFragment.Companion.create();
  }

  @Provides
  public final int getLayoutRes() {
    return R.layout.network_lost_activity;
  }

  /**
   * Rebinds the injected NetworkLostActivity as an AppCompatActivity, returning the same object.
   */
  @Provides
  public final AppCompatActivity provideAppCompatActivity(NetworkLostActivity activity) {
    return activity;
  }

  /**
   * Code that asks for an ActivityLifecycle receives the NetworkLostPresenter object itself.
   */
  @Provides
  public final ActivityLifecycle provideLifecycle(NetworkLostPresenter presenter) {
    return presenter;
  }
}
