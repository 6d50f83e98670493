/*
 * Dagger module that supplies the account closure fragment's layout resource id as an int binding.
 */
package com.galmerex.accountclosure;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;

@Module
public final class AccountClosureLayout {
    @Provides
    public final int getLayoutId() {
        return R.layout.account_closure_fragment;
    }
}
