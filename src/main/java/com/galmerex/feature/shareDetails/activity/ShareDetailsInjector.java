package com.galmerex.feature.shareDetails.activity;

import com.galmerex.presentation.shareDetails.screen.ShareDetailsScreen;

import dagger.android.AndroidInjector;

/**
 * Injector for the share details screen, with a nested factory that creates it per screen
 * instance.
 */
public interface ShareDetailsInjector extends AndroidInjector<ShareDetailsScreen> {
  interface ShareDetailsInjectorBuilder extends AndroidInjector.Factory<ShareDetailsScreen> {
  }
}
