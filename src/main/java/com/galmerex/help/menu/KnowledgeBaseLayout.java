package com.galmerex.help.menu;

import com.galmerex.R;

/**
 * Holds the layout resource used for the knowledge base screen.
 */
public final class KnowledgeBaseLayout {

    public final int getLayoutRes() {
        return R.layout.knowledge_base_fragment;
    }
}
