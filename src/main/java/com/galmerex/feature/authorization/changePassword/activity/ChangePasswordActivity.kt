/*
 * Declares no members, so this activity's behaviour comes entirely from SessionActivity.
 */
package com.galmerex.feature.authorization.changePassword.activity

import com.galmerex.ui.SessionActivity

class ChangePasswordActivity: SessionActivity()
