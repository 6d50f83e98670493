package com.galmerex.register.personal.di.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.common.binding.analytics.AnalyticsStatePosting
import com.galmerex.common.binding.navigation.NavigationStatePosting
import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials
import com.galmerex.feature.authorization.register.activity.flow.LimitsStepView
import com.galmerex.format.configure

class PersonalDetailsModule {

    /**
     * The analytics and navigation posting states are both the same callback factory object.
     */
    fun provideAnalyticsState(viewModel: PersonalDetailsViewModel): AnalyticsStatePosting = with(viewModel) {
        postingCallbackFactory
    }

    fun provideNavigationState(viewModel: PersonalDetailsViewModel): NavigationStatePosting = with(viewModel) {
        postingCallbackFactory
    }

    fun provideState(viewModel: PersonalDetailsViewModel): PersonalDetailsViewModel.PersonalDetailsState = with(viewModel) {
        accessor
    }

    fun provideActions(viewModel: PersonalDetailsViewModel): PersonalDetailsViewModel.PersonalDetailsActions = with(viewModel) {
        actions
    }

    fun provideFragmentReferences(viewModel: PersonalDetailsViewModel): PersonalDetailsViewModel.FragmentReferences = with(viewModel) {
        fragmentReferences
    }

    /**
     * Because the view model comes from ViewModelProviders scoped to the activity, every fragment
     * in that activity shares one instance.
     */
    fun personalDetailsViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            personalStorage: LimitsStepView,
            registrationUserStorage: AccountCredentials
    ): PersonalDetailsViewModel = ViewModelProviders.of(target, factory)
            .get(PersonalDetailsViewModel::class.java)
            .configure {
                // These values are reassigned on every provide call, so the lateinit fields point
                // at the latest storages rather than ones from an earlier activity.
                this.personalStorage = personalStorage
                this.registrationUserStorage = registrationUserStorage
            }

}
