/*
 * Fetches the exclusion view model through the given factory, scoped to the target activity, and
 * exposes its accessor. Calling get again for the same activity returns the stored instance.
 */
package com.galmerex.exclusion.ui.alternate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.exclusion.status.ExclusionViewModel

class AlternateExclusionViewModelFactory {

    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): ExclusionViewModel {
        return ViewModelProviders.of(target, factory).get(ExclusionViewModel::class.java)
    }

    fun getAccessor(viewModel: ExclusionViewModel) = viewModel.accessor

}
