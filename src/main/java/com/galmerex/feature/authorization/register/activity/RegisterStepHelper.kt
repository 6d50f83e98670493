package com.galmerex.feature.authorization.register.activity

import com.galmerex.R
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep

class RegisterStepHelper {

    /**
     * One count per enum constant, so adding a RegisterStep value changes it.
     */
    val stepCount get() = RegisterStep.values().size

    /**
     * Throws if the activity was started without the step extra, since the cast is non-null; start
     * it through RegisterActivity.createIntent.
     */
    fun getRegistrationStep(activity: RegisterActivity): RegisterStep = activity.intent.getSerializableExtra("registrationStepExtra")
        as RegisterStep

    fun getLayoutResId() = R.layout.register_activity

}
