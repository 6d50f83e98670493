package com.galmerex.profile.details.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails

/**
 * Gives each consumer its own view of one shared DetailsContentVM.
 */
class ProfileViewModels {

    fun obtainViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity
    ): DetailsContentVM {

        // Asks for the abstract type, so the factory must know how to build
        // DefaultProfileViewModel for it.
        return ViewModelProviders
            .of(target, factory)
            .get(DetailsContentVM::class.java)
    }

    /**
     * The events, router and navigator getters all return the same requestResultHandler object.
     */
    fun getEvents(viewModel: DetailsContentVM): DepositRouter {

        return viewModel.requestResultHandler
    }

    fun getRouter(viewModel: DetailsContentVM): AddressModel {

        return viewModel.requestResultHandler
    }

    fun getData(viewModel: DetailsContentVM): DetailsContentVM.ProfileFields {

        return viewModel.data
    }

    fun getCommands(viewModel: DetailsContentVM): DetailsContentVM.ProfileCommands {

        return viewModel.commands
    }

    fun getRefresh(viewModel: DetailsContentVM): DetailsContentVM.ProfileRefresh {

        return viewModel.refresh
    }

    fun getNavigator(viewModel: DetailsContentVM): ActionDetails {

        return viewModel.requestResultHandler
    }
}
