/*
 * Builds the personal-details screen's Dagger bindings around one PersonalDetailsViewModel. The
 * ViewModel comes from ViewModelProviders with the injected factory, so lookups of the same class
 * on the same activity share one instance. Its two storage properties are filled in right after it
 * is obtained. Every other binding reads a property off that ViewModel, so they all depend on it
 * being provided first.
 */
package com.galmerex.register.personal.di.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials
import com.galmerex.feature.authorization.register.activity.flow.LimitsStepView
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class PersonalDetailsModule {

    /**
     * Both set contributions return the same postingCallbackFactory object, once typed as
     * AddressModel and once as ActionDetails, so one instance joins two multibound sets.
     */
    @Provides
    @IntoSet
    fun provideAnalyticsState(viewModel: PersonalDetailsViewModel): AddressModel = with(viewModel) {
        postingCallbackFactory
    }

    @Provides
    @IntoSet
    fun provideNavigationState(viewModel: PersonalDetailsViewModel): ActionDetails = with(viewModel) {
        postingCallbackFactory
    }

    @Provides
    fun provideState(viewModel: PersonalDetailsViewModel): PersonalDetailsViewModel.PersonalDetailsState = with(viewModel) {
        accessor
    }

    @Provides
    fun provideActions(viewModel: PersonalDetailsViewModel): PersonalDetailsViewModel.PersonalDetailsActions = with(viewModel) {
        actions
    }

    @Provides
    fun provideFragmentReferences(viewModel: PersonalDetailsViewModel): PersonalDetailsViewModel.FragmentReferences = with(viewModel) {
        fragmentReferences
    }

    /**
     * The storages are assigned on every provision, including when ViewModelProviders returns an
     * instance it already held; the implementation declares them lateinit, so reading them before
     * this assignment would throw.
     */
    @Provides
    fun providePersonalDetailsViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            personalStorage: LimitsStepView,
            registrationUserStorage: AccountCredentials
    ): PersonalDetailsViewModel = ViewModelProviders.of(target, factory)
            .get(PersonalDetailsViewModel::class.java)
            .configure {
                this.personalStorage = personalStorage
                this.registrationUserStorage = registrationUserStorage
            }

}
