/*
 * Dagger module that gets DetailsContentVM for the host activity and hands its parts to the graph
 * as separate bindings. The error handler is added to three sets under three types, so each of
 * those sets receives that same handler object.
 */
package com.galmerex.profile.details.module

import dagger.multibindings.IntoSet
import dagger.Provides
import dagger.Module
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails

@Module
class ProfileViewModels {

    @Provides
    fun obtainViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity
    ): DetailsContentVM {

        // Scoped to the activity, so repeated provisions in that activity get the one instance the
        // factory created first.
        return ViewModelProviders
            .of(target, factory)
            .get(DetailsContentVM::class.java)
    }

    /**
     * Compiles only because ErrorHandler is at once a DepositRouter, an AddressModel and an
     * ActionDetails. IntoSet adds it to the Set of DepositRouter rather than binding the type
     * directly.
     */
    @Provides @IntoSet
    fun getEvents(viewModel: DetailsContentVM): DepositRouter {

        return viewModel.requestResultHandler
    }

    @Provides @IntoSet
    fun getRouter(viewModel: DetailsContentVM): AddressModel {

        return viewModel.requestResultHandler
    }

    @Provides
    fun getData(viewModel: DetailsContentVM): DetailsContentVM.ProfileFields {

        return viewModel.data
    }

    @Provides
    fun getCommands(viewModel: DetailsContentVM): DetailsContentVM.ProfileCommands {

        return viewModel.commands
    }

    @Provides
    fun getRefresh(viewModel: DetailsContentVM): DetailsContentVM.ProfileRefresh {

        return viewModel.refresh
    }

    @Provides @IntoSet
    fun getNavigator(viewModel: DetailsContentVM): ActionDetails {

        return viewModel.requestResultHandler
    }
}
