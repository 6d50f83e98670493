/*
 * Dagger module that supplies the registration screen's step count, its starting step read back
 * from the launching Intent, and its layout resource.
 */
package com.galmerex.feature.authorization.register.activity

import com.galmerex.R
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class RegisterStepHelper {

    /**
     * One count per enum constant, so adding a RegisterStep value changes it.
     */
    @get:[Provides Named("stepCount")]
    val stepCount get() = RegisterStep.values().size

    /**
     * Reads the extra under the same key RegisterActivity.createIntent writes, and expects that
     * extra to hold a RegisterStep.
     */
    @Provides
    fun getRegistrationStep(activity: RegisterActivity): RegisterStep = activity.intent.getSerializableExtra("registrationStepExtra")
        as RegisterStep

    @Provides
    fun getLayoutResId() = R.layout.register_activity

}
