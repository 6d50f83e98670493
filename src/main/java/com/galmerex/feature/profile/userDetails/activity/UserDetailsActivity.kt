/*
 * Declares the user-details screen as a SessionActivity with nothing added.
 */
package com.galmerex.feature.profile.userDetails.activity

import com.galmerex.ui.SessionActivity

class UserDetailsActivity : SessionActivity()
