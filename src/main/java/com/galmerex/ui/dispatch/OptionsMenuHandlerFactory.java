/*
 * Stateless Dagger factory reached through a single static instance; every get() call constructs
 * and returns a brand new OptionsMenuCompositor.
 */
package com.galmerex.ui.dispatch;

import dagger.internal.Factory;

public final class OptionsMenuHandlerFactory
        implements Factory<OptionsMenuCompositor> {

    private static final OptionsMenuHandlerFactory INSTANCE = new OptionsMenuHandlerFactory();

    public static OptionsMenuHandlerFactory getInstance() {
        return INSTANCE;
    }


    @Override
    public OptionsMenuCompositor get() {
        return new OptionsMenuCompositor();
    }
}
