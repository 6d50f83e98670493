/*
 * Declares the Dagger Android injector type for ShareDetailsFragment, together with the factory
 * interface that creates it.
 */
package com.galmerex.feature.shareDetails.activity;

import com.galmerex.sharedetails.layout.ShareDetailsFragment;

import dagger.android.AndroidInjector;

public interface ShareDetailsInjector extends AndroidInjector<ShareDetailsFragment> {
  interface ShareDetailsInjectorBuilder extends AndroidInjector.Factory<ShareDetailsFragment> {
  }
}
