/*
 * Declares the member injector for the flow ContentFragment, plus its nested Builder factory type.
 */
package com.galmerex.feature.networkLost.activity;

import com.galmerex.flow.content.ContentFragment;

import dagger.android.AndroidInjector;

public interface NetworkLostActivitySubcomponent extends AndroidInjector<ContentFragment> {
  interface Builder extends AndroidInjector.Factory<ContentFragment> {

  }
}
