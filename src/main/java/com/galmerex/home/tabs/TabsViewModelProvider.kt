/*
 * Dagger bindings that obtain the tabs view model scoped to the activity and expose its page
 * listener.
 */
package com.galmerex.home.tabs

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure

/**
 * TabsViewModelProvider - provides the tabs view model, shared through the activity, and its page listener
 */

@Module
class TabsViewModelProvider {

    /**
     * Scoped to target, so fragments of the same activity get one instance; the block posts
     * startPosition as the selected page.
     */
    @Provides fun provideViewModel(factory : ViewModelProvider.Factory, target : AppCompatActivity, startPosition: Int) : TabsViewModel =
        ViewModelProviders.of(target, factory).get(TabsViewModel::class.java).configure {
            selectedPage.postValue(startPosition)
        }

    @Provides fun providePageListener(viewModel : TabsViewModel) : TabsViewModel.TabsPageListener =
        viewModel.pageListener
}
