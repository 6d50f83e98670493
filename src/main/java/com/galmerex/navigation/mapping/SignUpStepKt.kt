/*
 * Links the register flow to sign-up screens in two ways: from a RegisterStep stored in an intent
 * extra, and from the class of the fragment currently shown. Both paths map the same four steps to
 * SignUpStep1 through SignUpStep4, so a change to one mapping should be matched in the other.
 */
package com.galmerex.navigation.mapping

import android.content.Intent
import androidx.fragment.app.Fragment
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import com.galmerex.navigation.Screen
import com.galmerex.feature.authorization.register.step.address.content.AddressContentFragment
import com.galmerex.h.d.d.a.credentials.CredentialsFragment
import com.galmerex.register.personal.di.CachedViewFragment
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2.SmsVerificationContentFragment

fun Intent.getRegistrationStep(): RegisterStep? = findRegistrationStep(this)

/**
 * A missing extra, or a value of another type, gives null rather than throwing.
 */
private fun findRegistrationStep(intent: Intent): RegisterStep? = intent.getSerializableExtra("registrationStepExtra") as? RegisterStep

fun Fragment.getFragmentScreen(): Screen? = findFragmentScreen(this)

private fun findFragmentScreen(fragment: Fragment) =
        when (fragment::class) {
            CredentialsFragment::class -> Screen.SignUpStep1
            // This CachedViewFragment comes from the register personal package, not the
            // self-exclusion one of the same name.
            CachedViewFragment::class -> Screen.SignUpStep2
            AddressContentFragment::class -> Screen.SignUpStep3
            SmsVerificationContentFragment::class -> Screen.SignUpStep4
            else -> null
        }

fun RegisterStep.getStepScreen(): Screen = findStepScreen(this)

private fun findStepScreen(step: RegisterStep): Screen =
        when (step) {
            RegisterStep.CREDENTIALS -> Screen.SignUpStep1
            RegisterStep.PERSONAL -> Screen.SignUpStep2
            RegisterStep.ADDRESS -> Screen.SignUpStep3
            RegisterStep.SMS_VERIFICATION -> Screen.SignUpStep4
        }
