/*
 * Dagger module whose provider method exposes R.layout.knowledge_base_fragment as an int binding.
 */
package com.galmerex.help.menu;

import com.galmerex.R;

import dagger.Module;
import dagger.Provides;

@Module
public final class KnowledgeBaseLayout {

    @Provides
    public final int getLayoutRes() {
        return R.layout.knowledge_base_fragment;
    }
}
