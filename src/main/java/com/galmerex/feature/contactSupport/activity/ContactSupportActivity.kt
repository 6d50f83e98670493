/*
 * Declares the contact support screen as a SessionActivity with no added members.
 */
package com.galmerex.feature.contactSupport.activity

import com.galmerex.ui.SessionActivity

class ContactSupportActivity : SessionActivity()
