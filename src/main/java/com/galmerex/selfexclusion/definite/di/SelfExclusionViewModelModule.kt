/*
 * Supplies the self-exclusion view model and its facets to a Dagger graph. The view model comes
 * from the activity's ViewModelProvider, so one instance is shared for that activity. Each
 * provision then writes the storage writer and reader into it. Other providers hand out the
 * presenter, options, events and dialogs individually, and add the callback factory and dialogs to
 * multibound sets.
 */
package com.galmerex.selfexclusion.definite.di

import dagger.multibindings.IntoSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodEditor
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodState
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

/**
 * The ViewModelProvider.Factory given to createViewModel must be able to build
 * SelfExclusionViewModel, since get is called with the abstract class.
 */
@Module
class SelfExclusionViewModelModule {

    //-------------------------------------- Dependencies -----------------------------------------

    @Provides
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        selfExclusionStorageWriter: ExclusionPeriodEditor,
        selfExclusionStorageReader: ExclusionPeriodState
    ) = ViewModelProviders.of(target, factory)
        .get(SelfExclusionViewModel::class.java)
        .configure {
            // Runs on every provision of the view model; these assignments satisfy the lateinit
            // properties that onResume and sendSelfExclusion read.
            this.selfExclusionStorageWriter = selfExclusionStorageWriter
            this.selfExclusionStorageReader = selfExclusionStorageReader
        }

    /**
     * The callback factory is contributed to the AddressModel set here, and through
     * provideDialogCallbacks also to the ActionDetails set next to the dialogs.
     */
    @Provides @IntoSet
    fun providePostingCallbackFactory(viewModel: SelfExclusionViewModel): AddressModel =
        viewModel.postingCallbackFactory

    @Provides @IntoSet
    fun provideErrorDialogs(viewModel: SelfExclusionViewModel): ActionDetails = viewModel.dialogs

    /**
     * Two providers put ActionDetails from different sources into the message emitters' set.
     */
    @Provides @IntoSet
    fun provideDialogCallbacks(viewModel: SelfExclusionViewModel): ActionDetails =
        viewModel.postingCallbackFactory

    //-------------------------------------- DI elements ------------------------------------------

    @Provides
    fun provideOptions(viewModel: SelfExclusionViewModel): SelfExclusionViewModel.PeriodOptions =
        viewModel.options

    @Provides
    fun providePresenter(viewModel: SelfExclusionViewModel): SelfExclusionViewModel.PeriodActions =
        viewModel.presenter

    @Provides
    fun provideDialogs(viewModel: SelfExclusionViewModel): SelfExclusionViewModel.PeriodDialogs =
        viewModel.dialogs

    @Provides
    fun provideEvents(viewModel: SelfExclusionViewModel): SelfExclusionViewModel.PeriodEvents =
        viewModel.events
}
