/*
 * Shares one stateless factory through getInstance, while each get() still returns a brand-new
 * SuspensionMessages.
 */
package com.galmerex.di.trading;

import dagger.internal.Factory;

public final class TradingStatusFactory implements Factory<SuspensionMessages> {

    private static final TradingStatusFactory INSTANCE = new TradingStatusFactory();

    @Override
    public SuspensionMessages get() {
        return new SuspensionMessages();
    }

    public static TradingStatusFactory getInstance() {
        return INSTANCE;
    }
}
