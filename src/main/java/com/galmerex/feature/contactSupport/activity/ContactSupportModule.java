package com.galmerex.feature.contactSupport.activity;

import com.galmerex.R;
import com.galmerex.help.contact.ContactFragment;

/**
 * Supplies the layout and content fragment for the contact support screen.
 */
public final class ContactSupportModule {
    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }

    public final ContactFragment provideComponent() {
        // Returns a new ContactFragment on each call.
        return ContactFragment.Companion.newInstance();
    }
}
