/*
 * Fragment shell for the contact support screen; its only member is a factory that returns a new
 * instance with no arguments.
 */
package com.galmerex.contactsupport.fragment

import com.galmerex.screen.fragment.AnalyticsFragment

class ContactSupportFragment : AnalyticsFragment() {

    companion object {
        /**
         * Creates a [ContactSupportFragment] instance.
         */
        fun newInstance(): ContactSupportFragment = ContactSupportFragment()
    }

}
