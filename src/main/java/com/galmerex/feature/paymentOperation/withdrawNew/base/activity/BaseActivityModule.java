/*
 * A Dagger module for the new withdraw screen. It binds an unqualified layout id, a named menu id,
 * and the ContentFragment used as the base feature.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.activity;

import com.galmerex.R;
import com.galmerex.withdraw.content.fragment.ContentFragment;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public final class BaseActivityModule {

    @Provides
    public final int provideLayoutRes() {
        return R.layout.fragment_activity;
    }

    /**
     * The qualifier keeps this int apart from the unqualified layout int, because Dagger permits
     * only one unqualified binding per type.
     */
    @Provides @Named("menuResId")
    public final int provideMenuRes() {
        return R.menu.deposit_menu;
    }

    @Provides
    public final ContentFragment provideBaseFeature() {
        return ContentFragment.Companion.create();
    }

}
