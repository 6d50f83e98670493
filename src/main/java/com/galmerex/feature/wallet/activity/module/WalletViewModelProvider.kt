/*
 * Dagger module that gets the wallet view model for the activity and gives its notification
 * listener and message provider as separate dependencies.
 */
package com.galmerex.feature.wallet.activity.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class WalletViewModelProvider {

    @Provides
    fun getNotificationListener(viewModel: WalletViewModel) = viewModel.notificationListener

    @Provides
    fun getMessageProvider(viewModel: WalletViewModel) = viewModel.messageProvider

    @Provides
    fun create(factory: ViewModelProvider.Factory, target: AppCompatActivity, @Named("notificationResId") notificationResId: Int?): WalletViewModel {
        // ViewModelProvider returns the instance already held in the activity's ViewModelStore if
        // one exists, and the configure block then sets the notification id from the current
        // intent on it.
        return ViewModelProvider(target, factory).get(WalletViewModel::class.java).configure {
            setNotificationResId(notificationResId)
        }
    }

}
