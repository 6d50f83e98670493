/*
 * Dagger bindings that obtain the indefinite-period view model from the activity's
 * ViewModelProvider and expose each of its facets as its own binding. The toolbar and the callback
 * factory are also contributed into multibound sets of ActionDetails and AddressModel.
 */
package com.galmerex.selfExclusion.indefinite.provider

import dagger.multibindings.IntoSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodEditor
import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModel.Events
import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModel.ListState
import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModel.Navigator
import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModel.Toolbar
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class IndefinitePeriodViewModelModule {

    @Provides @IntoSet
    fun provideResources(viewModel: IndefinitePeriodViewModel): ActionDetails {
        return viewModel.toolbar
    }

    /**
     * Both this and provideEvents expose the callback factory, which must therefore implement
     * AddressModel and ActionDetails.
     */
    @Provides @IntoSet
    fun provideToolbarResources(viewModel: IndefinitePeriodViewModel): AddressModel {
        return viewModel.postingCallbackFactory
    }

    /**
     * Goes into the same set of message emitters as provideResources.
     */
    @Provides @IntoSet
    fun provideEvents(viewModel: IndefinitePeriodViewModel): ActionDetails {
        return viewModel.postingCallbackFactory
    }

    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory,
                         target: AppCompatActivity, selfExclusionStorageWriter: ExclusionPeriodEditor): IndefinitePeriodViewModel {
        // This is scoped to the activity's ViewModelStore, so repeated provisions return the same
        // instance. The factory must handle the abstract IndefinitePeriodViewModel class as its
        // key. The block sets the storage writer that the success callback needs.
        return ViewModelProviders.of(target, factory).get(IndefinitePeriodViewModel::class.java)
                .configure { this.selfExclusionStorageWriter = selfExclusionStorageWriter }
    }

    @Provides
    fun provideListState(viewModel: IndefinitePeriodViewModel): ListState {
        return viewModel.listState
    }

    @Provides
    fun provideNavigator(viewModel: IndefinitePeriodViewModel): Navigator {
        return viewModel.navigator
    }

    @Provides
    fun provideToolbar(viewModel: IndefinitePeriodViewModel): Toolbar {
        return viewModel.toolbar
    }

    @Provides
    fun provideEventsState(viewModel: IndefinitePeriodViewModel): Events {
        return viewModel.events
    }
}
