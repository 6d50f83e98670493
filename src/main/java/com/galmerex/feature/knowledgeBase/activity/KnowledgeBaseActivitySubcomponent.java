/*
 * Declares an AndroidInjector for MenuFragment, with a nested Builder that serves as its injector
 * factory.
 */
package com.galmerex.feature.knowledgeBase.activity;

import com.galmerex.help.menu.MenuFragment;

import dagger.android.AndroidInjector;

public interface KnowledgeBaseActivitySubcomponent extends AndroidInjector<MenuFragment> {

    interface Builder extends AndroidInjector.Factory<MenuFragment> {}
}
