package com.galmerex.depositlimits.data

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.di.limits.fragment.api.ContentViewModel

class DepositLimitsViewModelLoader {

    /**
     * The instance is scoped to the activity, so fragments asking with the same activity and
     * factory share one view model.
     */
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): ContentViewModel {
        return ViewModelProviders
            .of(target, factory)
            .get(DepositLimitsViewModel::class.java)
    }

}
