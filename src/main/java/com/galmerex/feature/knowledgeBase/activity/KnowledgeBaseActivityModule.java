/*
 * Declares two bindings for the knowledge base screen: a MenuFragment created through its
 * companion newInstance, and the fragment_activity layout resource id as a plain int.
 */
package com.galmerex.feature.knowledgeBase.activity;

import com.galmerex.R;
import com.galmerex.help.menu.MenuFragment;

import dagger.Module;
import dagger.Provides;

@Module
public final class KnowledgeBaseActivityModule {

    @Provides
    public final MenuFragment provideKnowledgeBaseComponent() {
        return MenuFragment.Companion.newInstance();
    }

    @Provides
    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }
}
