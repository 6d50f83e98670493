/*
 * Dagger module that fetches the activity-scoped new-order view model, assigns it the injected
 * team id and action, and exposes its outputs as their own injectable type.
 */
package com.galmerex.feature.newOrder.activity.di

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.data.model.trading.Order
import com.galmerex.format.configure

@Module
class NewOrderViewModelProvider {

    @Provides fun obtain(factory: ViewModelProvider.Factory, target: AppCompatActivity, teamId: String, action: Order.Action) : NewOrderViewModel {
        // A retained instance may come back while the activity's store survives, so these
        // assignments must happen before its lazy outputs are first read.
        return ViewModelProvider(target, factory).get(NewOrderViewModel::class.java).configure {
            this.teamId = teamId
            this.action = action
        }
    }

    @Provides fun getOutputs(viewModel: NewOrderViewModel) : NewOrderViewModel.NewOrderOutputs {
        return viewModel.outputs
    }
}
