/*
 * Declares the member injector for the order package's ContentFragment, which is a different type
 * from the flow ContentFragment.
 */
package com.galmerex.feature.newOrder.activity;

import com.galmerex.order.di.ContentFragment;

import dagger.android.AndroidInjector;

public interface NewOrderFragmentSubcomponent extends AndroidInjector<ContentFragment> {
  interface Builder extends AndroidInjector.Factory<ContentFragment> {

  }
}
