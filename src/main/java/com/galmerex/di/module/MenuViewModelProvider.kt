package com.galmerex.di.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

/**
 * Exposes each menu interface separately, so consumers depend only on the slice they use.
 */
class MenuViewModelProvider {

    fun getMenuDataSource(viewModel: MenuViewModel): MenuViewModel.MenuDataSource {
        return viewModel.menuDataSource
    }

    fun getMenuEvents(viewModel: MenuViewModel): MenuViewModel.MenuEvents {
        return viewModel.menuEvents
    }

    fun getMenuCallbacks(viewModel: MenuViewModel): MenuViewModel.MenuCallbackHolder {
        return viewModel.menuCallbacks
    }

    fun getMenuUpdater(viewModel: MenuViewModel): MenuViewModel.MenuUpdater {
        return viewModel.menuUpdater
    }

    fun obtainViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity
    ): MenuViewModel {
        // Asks for the abstract MenuViewModel class, so the factory must map that class to a
        // concrete model such as DefaultMenuViewModel.
        return ViewModelProviders.of(target, factory).get(MenuViewModel::class.java)
    }
}
