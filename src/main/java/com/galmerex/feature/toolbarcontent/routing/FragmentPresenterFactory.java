/*
 * Builds a ToolbarContentRouter from an AppCompatActivity and a Fragment, resolving both providers
 * only when get() runs. create() just calls the constructor, and no null check is applied to the
 * result.
 */
package com.galmerex.feature.toolbarcontent.routing;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentPresenterFactory implements Factory<ToolbarContentRouter> {
  private final Provider<AppCompatActivity> activity;

  private final Provider<Fragment> fragment;

  public FragmentPresenterFactory(Provider<AppCompatActivity> activity,
      Provider<Fragment> fragment) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public ToolbarContentRouter get() {
    // A fresh router is created on every call. The activity is obtained first and the fragment
    // second.
    return new ToolbarContentRouter(activity.get(), fragment.get());
  }

  public static FragmentPresenterFactory create(Provider<AppCompatActivity> activity,
      Provider<Fragment> fragment) {
    return new FragmentPresenterFactory(activity, fragment);
  }
}
