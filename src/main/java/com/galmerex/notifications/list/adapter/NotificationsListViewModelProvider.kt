package com.galmerex.notifications.list.adapter

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.notifications.filter.NotificationsViewModelBase

@Module
class NotificationsListViewModelProvider {


    @Provides
    fun provideListViewModel(viewModel: NotificationsViewModelBase): NotificationsViewModelBase.NotificationsListState {
        return viewModel.getList()
    }

    @Provides
    fun provideActions(viewModel: NotificationsViewModelBase): NotificationsViewModelBase.NotificationsActions {
        return viewModel.getActions()
    }

    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): NotificationsViewModelBase {
        return ViewModelProviders.of(target, factory).get(NotificationsViewModelBase::class.java)
    }
}
