/*
 * Dagger module that obtains the deposit view model from the activity's ViewModelProvider and
 * publishes its parts for injection. The delegate goes into three multibound sets, and each facet
 * becomes its own binding. Every other provider takes DepositViewModel, so each depends on
 * createDepositViewModel. ViewModelProviders.of with the same activity returns the same stored
 * instance, so all facets resolve to one view model.
 */
package com.galmerex.deposit.usecase

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.deposit.usecase.DepositViewModel.DepositActions
import com.galmerex.deposit.usecase.DepositViewModel.DepositEvents
import com.galmerex.deposit.usecase.DepositViewModel.DepositHost
import com.galmerex.deposit.usecase.DepositViewModel.DepositState
import com.galmerex.deposit.usecase.DepositViewModel.DepositView
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@Module
internal class DepositViewModelModule {

    @Provides @IntoSet
    fun provideCardInputDelegate(viewModel: DepositViewModel): AddressModel {
        return viewModel.delegate
    }

    /**
     * The same delegate object is added to the DepositRouter set as well.
     */
    @Provides @IntoSet
    fun provideAmountInputDelegate(viewModel: DepositViewModel): DepositRouter {
        return viewModel.delegate
    }

    @Provides @IntoSet
    fun provideBaseView(viewModel: DepositViewModel): ActionDetails {
        return viewModel.delegate
    }

    @Provides
    fun provideDepositHost(viewModel: DepositViewModel): DepositHost {
        return viewModel.depositHost
    }

    @Provides
    fun provideDepositState(viewModel: DepositViewModel): DepositState {
        return viewModel.depositState
    }

    @Provides
    fun provideDepositActions(viewModel: DepositViewModel): DepositActions {
        return viewModel.depositActions
    }

    @Provides
    fun provideDepositView(viewModel: DepositViewModel): DepositView {
        return viewModel.depositView
    }

    @Provides
    fun provideDepositEvents(viewModel: DepositViewModel): DepositEvents {
        return viewModel.depositEvents
    }

    /**
     * Needs an unqualified String binding for origin and an Int bound under the name
     * notificationResId.
     */
    @Provides
    fun createDepositViewModel(
        viewModelFactory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        origin: String,
        @Named("notificationResId") @StringRes notificationResId: Int
    ): DepositViewModel {
        // This provider is not scoped, so the configure block runs on every request and may call
        // both setters again on an already existing instance.
        return ViewModelProviders.of(target, viewModelFactory).get(DepositViewModel::class.java).configure {
            setOrigin(origin)
            setNotificationResId(notificationResId)
        }
    }
}
