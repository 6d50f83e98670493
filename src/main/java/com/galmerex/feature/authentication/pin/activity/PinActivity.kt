/*
 * Launch point for the PIN sign-in screen; createIntent stores the login-with-button flag under
 * the extra key that PinActivityConfig reads back.
 */
package com.galmerex.feature.authentication.pin.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity

class PinActivity : SessionActivity()
{
	companion object
	{
		fun createIntent(context: Context, showLoginWithButton: Boolean): Intent = Intent(context, PinActivity::class.java)
			.putExtra(PinActivityConfig.EXTRA_SHOW_LOGIN_WITH_BUTTON, showLoginWithButton)
	}
}
