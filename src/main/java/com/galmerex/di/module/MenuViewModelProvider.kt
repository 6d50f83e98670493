/*
 * Dagger module that fetches the shared MenuViewModel from the activity's ViewModel store. It
 * exposes each of the model's four role objects as its own injectable type, so consumers receive
 * one role rather than the whole model.
 */
package com.galmerex.di.module

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

@Module
class MenuViewModelProvider {

    @Provides fun getMenuDataSource(viewModel: MenuViewModel): MenuViewModel.MenuDataSource {
        return viewModel.menuDataSource
    }

    @Provides fun getMenuEvents(viewModel: MenuViewModel): MenuViewModel.MenuEvents {
        return viewModel.menuEvents
    }

    @Provides fun getMenuCallbacks(viewModel: MenuViewModel): MenuViewModel.MenuCallbackHolder {
        return viewModel.menuCallbacks
    }

    @Provides fun getMenuUpdater(viewModel: MenuViewModel): MenuViewModel.MenuUpdater {
        return viewModel.menuUpdater
    }

    @Provides fun obtainViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity
    ): MenuViewModel {
        // The view model is scoped to the target activity, so every lookup within that activity
        // returns the same instance and the same role objects. The factory must be able to create
        // the abstract MenuViewModel class.
        return ViewModelProviders.of(target, factory).get(MenuViewModel::class.java)
    }
}
