/*
 * Wires the net deposit model into Dagger. The model is fetched from the injected activity's
 * ViewModel store using the injected factory, and every other binding reads one part off that
 * model. Because the store keeps one instance per activity and class, all the parts handed out
 * belong to the same model. The binder and the error handler are also added to multibound sets
 * under their broader types.
 */
package com.galmerex.netdeposit.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.netdeposit.viewmodel.NetDepositViewModel.ClearEventSource
import com.galmerex.netdeposit.viewmodel.NetDepositViewModel.ResumeListener
import com.galmerex.netdeposit.viewmodel.NetDepositViewModel.ViewBinder
import com.galmerex.netdeposit.viewmodel.NetDepositViewModel.ViewState
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal class NetDepositViewModelProvider {

    // region - Class Methods
    /*
     ===========================================================================
     */
    @Provides
    fun createViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity): NetDepositViewModel
    = ViewModelProviders.of(target, factory)[NetDepositViewModel::class.java]

    // endregion ====================================================================


    // region - Dagger Definition Providing Methods
    /*
     ===========================================================================
     */
    @Provides
    @IntoSet
    fun provideBinder(viewModel: NetDepositViewModel): ActionDetails = viewModel.binder

    /**
     * The error handler is added to the AddressModel set here, and below to the DepositRouter and
     * ActionDetails sets, so one object fills three roles.
     */
    @Provides
    @IntoSet
    fun provideNavigator(viewModel: NetDepositViewModel): AddressModel = viewModel.resultHandler

    @Provides
    @IntoSet
    fun provideResultHandler(viewModel: NetDepositViewModel): DepositRouter = viewModel.resultHandler

    /**
     * ActionDetails goes into the set twice, once here and once by provideBinder.
     */
    @Provides
    @IntoSet
    fun provideListener(viewModel: NetDepositViewModel): ActionDetails = viewModel.resultHandler

    /**
     * These plain bindings let the view side inject single parts without depending on the model
     * class.
     */
    @Provides
    fun provideViewState(viewModel: NetDepositViewModel): ViewState = viewModel.viewState

    @Provides
    fun provideResumeListener(viewModel: NetDepositViewModel): ResumeListener = viewModel.resumeListener

    @Provides
    fun provideClearEvent(viewModel: NetDepositViewModel): ClearEventSource = viewModel.clearEvent

    @Provides
    fun provideViewBinder(viewModel: NetDepositViewModel): ViewBinder = viewModel.binder

    // endregion ====================================================================
}
