/*
 * Supplies the bonus offer view model to injection, taken from the activity's ViewModelProvider,
 * and exposes its events, router and flow so other classes can depend on just the part they use.
 */
package com.galmerex.feature.home.activity.bonus

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

@Module
class BonusOfferModule {

	@Provides
	fun provideEvents(viewModel: BonusOfferVM) = viewModel.events

	@Provides
	fun provideRouter(viewModel: BonusOfferVM) = viewModel.router

	@Provides
	fun provideFlow(viewModel: BonusOfferVM) = viewModel.flow

	@Provides
	fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): BonusOfferVM {
		return ViewModelProvider(target, factory).get(BonusOfferVM::class.java)
	}
}
