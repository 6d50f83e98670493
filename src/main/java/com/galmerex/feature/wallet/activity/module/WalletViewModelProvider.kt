package com.galmerex.feature.wallet.activity.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure

class WalletViewModelProvider {

    fun getNotificationListener(viewModel: WalletViewModel) = viewModel.notificationListener

    fun getMessageProvider(viewModel: WalletViewModel) = viewModel.messageProvider

    /**
     * The view model is resolved through the activity's ViewModelProvider, so the same instance
     * survives configuration changes. The id is re-applied from the current intent each time.
     */
    fun create(factory: ViewModelProvider.Factory, target: AppCompatActivity, notificationResId: Int?): WalletViewModel {
        return ViewModelProvider(target, factory).get(WalletViewModel::class.java).configure {
            setNotificationResId(notificationResId)
        }
    }

}
