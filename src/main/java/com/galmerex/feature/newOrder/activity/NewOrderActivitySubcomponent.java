/*
 * Declares the member injector for BuyOrderContentFragment, together with its nested Builder
 * factory type.
 */
package com.galmerex.feature.newOrder.activity;

import com.galmerex.feature.buyOrder.content.BuyOrderContentFragment;

import dagger.android.AndroidInjector;

public interface NewOrderActivitySubcomponent extends AndroidInjector<BuyOrderContentFragment> {
  interface Builder extends AndroidInjector.Factory<BuyOrderContentFragment> {

  }
}
