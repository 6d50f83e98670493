/*
 * Dagger bindings that obtain one RevokeViewModel per activity from ViewModelProviders and expose
 * its facets (time state, actions, dialogs, events) as separately injectable types. Three
 * providers add its parts into multibound sets: the dialogs and the posting callback factory go
 * into the ActionDetails set, and the factory also goes into the AddressModel set.
 */
package com.galmerex.selfExclusion.revoke.provider

import dagger.multibindings.IntoSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodState
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class RevokeModule {
    @Provides @IntoSet
    fun provideViewCallbacks(viewModel: RevokeViewModel): ActionDetails = viewModel.dialogs

    @Provides @IntoSet
    fun providePostingCallbacks(viewModel: RevokeViewModel): AddressModel = viewModel.postingCallbackFactory

    /**
     * The same factory object goes into both sets, so ApiCallFactory has to satisfy both
     * AddressModel and ActionDetails.
     */
    @Provides @IntoSet
    fun provideLifecycleCallbacks(viewModel: RevokeViewModel): ActionDetails = viewModel.postingCallbackFactory

    @Provides
    fun provideViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            selfExclusionStorageReader: ExclusionPeriodState
    ): RevokeViewModel = ViewModelProviders
            .of(target, factory)
            .get(RevokeViewModel::class.java)
            .configure {
                // This assignment runs on every provision. The implementation's reader is
                // lateinit, so it must run before onResume reads the reader.
                this.selfExclusionStorageReader = selfExclusionStorageReader
            }

    @Provides
    fun provideTimeState(viewModel: RevokeViewModel): RevokeViewModel.TimeState = viewModel.timeState

    @Provides
    fun provideActions(viewModel: RevokeViewModel): RevokeViewModel.Actions = viewModel.actions

    @Provides
    fun provideDialogs(viewModel: RevokeViewModel): RevokeViewModel.Dialogs = viewModel.dialogs

    @Provides
    fun provideEvents(viewModel: RevokeViewModel): RevokeViewModel.Events = viewModel.events
}
