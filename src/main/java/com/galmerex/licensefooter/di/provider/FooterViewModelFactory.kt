package com.galmerex.licensefooter.di.provider

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.features.common.licensefooter.LicenseFooterVM

class FooterViewModelFactory {
    /**
     * The model is scoped to the target fragment; a second call with the same fragment returns the
     * existing instance.
     */
    fun provideFooterViewModel(factory: ViewModelProvider.Factory, target: Fragment): LicenseFooterVM {
        return ViewModelProviders.of(target, factory).get(LicenseFooterVM::class.java)
    }

    /**
     * Both accessors must use the same view model so actions feed the flow the router watches.
     */
    fun provideEvents(viewModel: LicenseFooterVM): LicenseFooterVM.LicenseActions = viewModel.actions

    fun provideFlow(viewModel: LicenseFooterVM): LicenseFooterVM.ConfirmationFlow = viewModel.flow
}
