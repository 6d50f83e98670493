/*
 * Exposes the module's layout id as an Integer through Factory.get(), which calls the static
 * helper that reads module.provideLayoutId().
 */
package com.galmerex.feature.knowledgeBase.activity;

import dagger.internal.Factory;

public final class KnowledgeBaseLayoutIdFactory implements Factory<Integer> {
    private final KnowledgeBaseActivityModule module;

    public KnowledgeBaseLayoutIdFactory(KnowledgeBaseActivityModule module) {
        this.module = module;
    }

    public static KnowledgeBaseLayoutIdFactory create(KnowledgeBaseActivityModule module) {
        return new KnowledgeBaseLayoutIdFactory(module);
    }

    public static int provideLayoutId(KnowledgeBaseActivityModule module) {
        return module.provideLayoutId();
    }

    @Override
    public Integer get() {
        // The int is autoboxed on return, so the result can never be null and needs no null check.
        return provideLayoutId(module);
    }
}
