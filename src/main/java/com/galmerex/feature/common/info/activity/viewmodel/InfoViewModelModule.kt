/*
 * Gets the InfoViewModel from the activity's ViewModel store and offers each of its inner holders
 * as a separate binding for the presenters.
 */
package com.galmerex.feature.common.info.activity.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class InfoViewModelModule {

    @Provides
    fun provideFullScreenState(viewModel: InfoViewModel) = viewModel.fullScreenState

    @Provides
    fun provideBackPressTrigger(viewModel: InfoViewModel) = viewModel.backPressTrigger

    @Provides
    fun provideBackPressEvents(viewModel: InfoViewModel) = viewModel.backPressEvents

    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, isFullScreen: Boolean): InfoViewModel {
        // ViewModelProviders keeps one instance per activity across configuration changes, so each
        // provision for the same activity returns the same view model.
        val vm = ViewModelProviders.of(target, factory).get(InfoViewModel::class.java)
        // This runs on every provision, before the holders below are handed out; fullScreenState's
        // lazy LiveValue sees the value only if it is first read after this.
        vm.configure { this.isFullScreen = isFullScreen }
        return vm
    }
}
