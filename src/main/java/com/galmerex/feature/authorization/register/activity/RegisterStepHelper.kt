package com.galmerex.feature.authorization.register.activity

import com.galmerex.R
import com.galmerex.feature.authorization.register.activity.registrationFlow.RegistrationStep

class RegisterStepHelper {

    /**
     * One count per enum constant, so adding a RegistrationStep value changes it.
     */
    val stepCount get() = RegistrationStep.values().size

    /**
     * Throws if the activity was started without the step extra, since the cast is non-null; start
     * it through RegisterActivity.createIntent.
     */
    fun getRegistrationStep(activity: RegisterActivity): RegistrationStep = activity.intent.getSerializableExtra("registrationStepExtra")
        as RegistrationStep

    fun getLayoutResId() = R.layout.register_activity

}
