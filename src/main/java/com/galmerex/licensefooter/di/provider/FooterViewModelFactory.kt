/*
 * Resolves the LicenseRouter view model through ViewModelProviders for the injected fragment and
 * the supplied factory. It then splits out the actions and confirmation flow, so the reactor and
 * router can be injected without the whole view model.
 */
package com.galmerex.licensefooter.di.provider

import dagger.Module
import dagger.Provides
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.license.routing.LicenseRouter

@Module
class FooterViewModelFactory {
    @Provides fun provideFooterViewModel(factory: ViewModelProvider.Factory, target: Fragment): LicenseRouter {
        return ViewModelProviders.of(target, factory).get(LicenseRouter::class.java)
    }

    @Provides fun provideEvents(viewModel: LicenseRouter): LicenseRouter.LicenseActions = viewModel.actions

    @Provides fun provideFlow(viewModel: LicenseRouter): LicenseRouter.ConfirmationFlow = viewModel.flow
}
