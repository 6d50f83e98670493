/*
 * Declares the forgot-password activity, with all behaviour inherited from SessionActivity.
 */
package com.galmerex.feature.authorization.forgotPassword.activity

import com.galmerex.ui.SessionActivity

class ForgotPasswordActivity : SessionActivity()
