/*
 * Gets the footer's view model through ViewModelProviders, keyed to the injected fragment, so
 * lookups for one fragment share one instance. It then exposes the model's actions and flow as
 * separate bindings for the reactor and router.
 */
package com.galmerex.di.screen

import androidx.fragment.app.Fragment
import dagger.Provides
import dagger.Module
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.license.routing.LicenseRouter as LicenseFooterVM
@Module
class FooterViewModelModule {
    @Provides
    fun provideFooterViewModel(factory: ViewModelProvider.Factory, target: Fragment): LicenseFooterVM {
        return ViewModelProviders.of(target, factory).get(LicenseFooterVM::class.java)
    }

    @Provides
    fun provideEvents(viewModel: LicenseFooterVM): LicenseFooterVM.LicenseActions = viewModel.actions

    @Provides
    fun provideFlow(viewModel: LicenseFooterVM): LicenseFooterVM.ConfirmationFlow = viewModel.flow
}
