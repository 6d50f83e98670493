/*
 * Declares the login screen's activity, with all behaviour inherited from SessionActivity.
 */
package com.galmerex.feature.authorization.login.activity

import com.galmerex.ui.SessionActivity

class LoginActivity : SessionActivity()
