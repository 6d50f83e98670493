/*
 * Dagger module for the PIN screen that supplies the login-with-button flag from the launching
 * intent, a new PinLoginFragment, and the activity layout.
 */
package com.galmerex.feature.authentication.pin.activity

import dagger.Module
import dagger.Provides

import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.authentication.pin.di.PinLoginFragment

@Module
class PinActivityConfig
{
	companion object
	{
		const val EXTRA_SHOW_LOGIN_WITH_BUTTON = "SHOW_LOGIN_WITH_BUTTON"
	}

	@Provides
	fun shouldShowLoginWithButton(activity: AppCompatActivity): Boolean
	{
		// Returns false when the activity has no intent or the intent lacks the extra.
		return activity.intent?.getBooleanExtra(EXTRA_SHOW_LOGIN_WITH_BUTTON, false) ?: false
	}

	@Provides
	fun getAuthConfig(): PinLoginFragment = PinLoginFragment.newInstance()

	@Provides
	fun getLayoutRes(): Int = R.layout.auth_activity
}
