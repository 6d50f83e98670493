/*
 * Dagger module providing the transaction details fragment layout resource id as an int binding.
 */
package com.galmerex.transaction.details.module;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class TransactionDetailsLayout {

    @Provides
    public final int getLayoutId() {
        return R.layout.transaction_details_fragment;
    }
}
