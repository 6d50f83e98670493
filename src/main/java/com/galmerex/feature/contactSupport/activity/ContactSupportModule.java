/*
 * Declares two Dagger bindings: the layout id R.layout.fragment_activity, and a ContactFragment
 * obtained from ContactFragment.Companion.newInstance whenever that binding is requested.
 */
package com.galmerex.feature.contactSupport.activity;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;
import com.galmerex.help.contact.ContactFragment;

@Module
public final class ContactSupportModule {
    @Provides
    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }

    @Provides
    public final ContactFragment provideComponent() {
        return ContactFragment.Companion.newInstance();
    }
}
