package com.galmerex.feature.home.activity.bonus

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

class BonusOfferModule {

	fun provideEvents(viewModel: BonusOfferVM) = viewModel.events

	fun provideRouter(viewModel: BonusOfferVM) = viewModel.router

	fun provideFlow(viewModel: BonusOfferVM) = viewModel.flow

	fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): BonusOfferVM {
		// Scoped to target, so events, router and flow all come from one shared view model.
		return ViewModelProvider(target, factory).get(BonusOfferVM::class.java)
	}
}
