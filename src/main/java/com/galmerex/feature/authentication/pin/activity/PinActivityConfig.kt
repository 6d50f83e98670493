package com.galmerex.feature.authentication.pin.activity

import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.authentication.pin.di.PinLoginFragment

class PinActivityConfig
{
	companion object
	{
		const val EXTRA_SHOW_LOGIN_WITH_BUTTON = "SHOW_LOGIN_WITH_BUTTON"
	}

	fun shouldShowLoginWithButton(activity: AppCompatActivity): Boolean
	{
		// A missing intent or a missing extra both give false, so the button stays hidden unless
		// the caller asked for it.
		return activity.intent?.getBooleanExtra(EXTRA_SHOW_LOGIN_WITH_BUTTON, false) ?: false
	}

	fun getAuthConfig(): PinLoginFragment = PinLoginFragment.newInstance()

	fun getLayoutRes(): Int = R.layout.auth_activity
}
