package com.galmerex.di.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.features.common.licensefooter.LicenseFooterVM

class FooterViewModelModule {
    /**
     * ViewModelProviders scopes the model to the fragment, so it survives configuration changes
     * and all callers get the same instance.
     */
    fun provideFooterViewModel(factory: ViewModelProvider.Factory, target: Fragment): LicenseFooterVM {
        return ViewModelProviders.of(target, factory).get(LicenseFooterVM::class.java)
    }

    /**
     * Actions and flow come from one view model instance, tying the reactor's taps to the router's
     * navigation.
     */
    fun provideEvents(viewModel: LicenseFooterVM): LicenseFooterVM.LicenseActions = viewModel.actions

    fun provideFlow(viewModel: LicenseFooterVM): LicenseFooterVM.ConfirmationFlow = viewModel.flow
}
