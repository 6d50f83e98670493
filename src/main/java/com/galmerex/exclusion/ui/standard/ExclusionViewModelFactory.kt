/*
 * Dagger module that gets the exclusion view model, scoped to the activity, through the injected
 * factory. It then provides the accessor taken from that view model, so presenters receive only
 * the accessor.
 */
package com.galmerex.exclusion.ui.standard

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.exclusion.status.ExclusionViewModel
import dagger.Module
import dagger.Provides

@Module
class ExclusionViewModelFactory {

    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): ExclusionViewModel {
        return ViewModelProviders.of(target, factory).get(ExclusionViewModel::class.java)
    }

    @Provides
    fun getAccessor(viewModel: ExclusionViewModel) = viewModel.accessor

}
