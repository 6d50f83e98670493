package com.galmerex.feature.knowledgeBase.activity;

import com.galmerex.R;
import com.galmerex.help.menu.MenuFragment;

/**
 * Supplies the fragment and layout used by the knowledge base screen.
 */
public final class KnowledgeBaseActivityModule {

    public final MenuFragment provideKnowledgeBaseComponent() {
        // Every call creates a new MenuFragment instance.
        return MenuFragment.Companion.newInstance();
    }

    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }
}
