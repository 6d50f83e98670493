/*
 * Dagger injector contract for ContentFragment, with a nested Builder acting as its
 * AndroidInjector factory.
 */
package com.galmerex.feature.common.info.activity;

import com.galmerex.info.content.ContentFragment;

import dagger.android.AndroidInjector;

public interface InfoActivityInjector extends AndroidInjector<ContentFragment>
{
   interface Builder extends AndroidInjector.Factory<ContentFragment> { }
}
