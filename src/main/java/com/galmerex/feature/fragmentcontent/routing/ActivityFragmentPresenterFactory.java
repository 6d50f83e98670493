/*
 * Builds a FragmentContentRouter from an AppCompatActivity and a Fragment, both taken from
 * providers when get() is called. create() is the static entry point, and no module method or null
 * check sits between the providers and the router constructor.
 */
package com.galmerex.feature.fragmentcontent.routing;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityFragmentPresenterFactory implements Factory<FragmentContentRouter> {
  private final Provider<AppCompatActivity> activity;

  private final Provider<Fragment> fragment;

  public ActivityFragmentPresenterFactory(Provider<AppCompatActivity> activity,
      Provider<Fragment> fragment) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public FragmentContentRouter get() {
    // The activity is resolved before the fragment, and a new router is created on every call.
    return new FragmentContentRouter(activity.get(), fragment.get());
  }

  public static ActivityFragmentPresenterFactory create(Provider<AppCompatActivity> activity,
      Provider<Fragment> fragment) {
    return new ActivityFragmentPresenterFactory(activity, fragment);
  }
}
