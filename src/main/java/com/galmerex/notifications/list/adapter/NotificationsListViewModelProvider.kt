package com.galmerex.notifications.list.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.notifications.filter.NotificationsViewModelBase

class NotificationsListViewModelProvider {


    fun getListState(viewModel: NotificationsViewModelBase): NotificationsViewModelBase.NotificationsListState {
        return viewModel.getList()
    }

    fun getListActions(viewModel: NotificationsViewModelBase): NotificationsViewModelBase.NotificationsActions {
        return viewModel.getActions()
    }

    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): NotificationsViewModelBase {
        return ViewModelProviders.of(target, factory).get(NotificationsViewModelBase::class.java)
    }
}
