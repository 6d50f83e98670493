/*
 * Decides which registration screen the activity shows. Once refreshed, it observes the current
 * step from the flow's step source and swaps a newly created fragment for that step into the
 * content container. Observation is tied to the injected lifecycle owner, so step updates arrive
 * only while that owner is active.
 */
package com.galmerex.feature.authorization.register.activity.injection

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.screen.fragment.AnalyticsFragment
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import com.galmerex.feature.authorization.register.activity.flow.RegistrationFlowViewModel
import com.galmerex.feature.authorization.register.step.address.content.AddressContentFragment
import com.galmerex.h.d.d.a.credentials.CredentialsFragment
import com.galmerex.register.personal.di.CachedViewFragment
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2.SmsVerificationContentFragment
import com.galmerex.extensions.replace
import javax.inject.Inject

class RegisterRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity,
    private val flow: RegistrationFlowViewModel.StepSource
) : SimplePresenter, BindingView by ViewHolder() {

    override fun onRefresh() {
        // Each emitted step, including the latest value LiveData delivers when the owner becomes
        // active, builds a fresh fragment instance. Null steps are ignored.
        flow.getStepLiveData().observe(lifecycleOwner, Observer { step ->
            step?.let {
                val screen = screenFor(it)
                // The fragment is placed in R.id.fragmentContent through the project's replace
                // extension on the activity's fragment manager.
                activity.supportFragmentManager.replace(R.id.fragmentContent, null, screen)
            }
        })
    }

    /**
     * This when is used as an expression with no else branch, so every RegisterStep case needs its
     * own branch here. For example, ADDRESS yields a new AddressContentFragment.
     */
    private fun screenFor(registerStep: RegisterStep): AnalyticsFragment =
        when (registerStep) {
            RegisterStep.CREDENTIALS ->
                CredentialsFragment.newInstance()

            RegisterStep.PERSONAL ->
                CachedViewFragment.newInstance()

            RegisterStep.ADDRESS ->
                AddressContentFragment.newInstance()

            RegisterStep.SMS_VERIFICATION ->
                SmsVerificationContentFragment.newInstance()
        }
}
