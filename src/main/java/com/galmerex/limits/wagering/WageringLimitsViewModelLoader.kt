/*
 * Dagger module that supplies the wagering limits presenter as the content view model, scoped to
 * the given activity.
 */
package com.galmerex.limits.wagering

import dagger.Provides
import dagger.Module
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.di.limits.fragment.api.ContentViewModel

@Module
class WageringLimitsViewModelLoader {

    @Provides
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): ContentViewModel {
        // The activity-scoped provider reuses any presenter it already holds and builds a new one
        // through the factory only when none is stored.
        return ViewModelProviders
            .of(target, factory)
            .get(WageringLimitsPresenter::class.java)
    }

}
