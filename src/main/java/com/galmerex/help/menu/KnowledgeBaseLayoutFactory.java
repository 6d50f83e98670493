/*
 * Dagger factory that turns the KnowledgeBaseLayout module's int into an Integer binding. Both
 * get() and the static provideLayoutRes delegate to the module's getLayoutRes, so the two paths
 * always return the same value.
 */
package com.galmerex.help.menu;

import dagger.internal.Factory;

public final class KnowledgeBaseLayoutFactory implements Factory<Integer> {

    private final KnowledgeBaseLayout layout;

    public KnowledgeBaseLayoutFactory(KnowledgeBaseLayout knowledgeBaseLayout) {
        this.layout = knowledgeBaseLayout;
    }

    public static KnowledgeBaseLayoutFactory create(KnowledgeBaseLayout knowledgeBaseLayout) {
        return new KnowledgeBaseLayoutFactory(knowledgeBaseLayout);
    }

    public static int provideLayoutRes(KnowledgeBaseLayout knowledgeBaseLayout) {
        return knowledgeBaseLayout.getLayoutRes();
    }

    @Override // javax.inject.Provider
    public Integer get() {
        // Boxes the primitive because the Provider's type parameter must be a reference type.
        return Integer.valueOf(provideLayoutRes(this.layout));
    }
}
