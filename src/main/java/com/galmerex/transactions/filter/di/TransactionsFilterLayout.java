/*
 * Binds the int constant R.layout.transactions_filter_fragment for injection through a single
 * argument-free @Provides method.
 */
package com.galmerex.transactions.filter.di;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class TransactionsFilterLayout {
    @Provides
    public final int getLayoutId() {
        return R.layout.transactions_filter_fragment;
    }
}
