/*
 * Builds AppModule's view model factory from a one-entry provider map. It checks that
 * InfoDialogViewModule.createViewModel, given that factory, a dialog and a config, returns the
 * mapped InfoDialogViewModelImpl with the config applied, and returns the same instance for the
 * same dialog. A class missing from the map is refused.
 */
package com.galmerex.injection

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModel
import com.galmerex.R
import com.galmerex.architecture.di.module.core.AppModule
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.infodialog.viewmodel.InfoDialogViewModelImpl
import com.galmerex.infodialog.viewmodel.InfoDialogViewModule
import com.galmerex.di.filter.view.FilterViewModel
import com.galmerex.viewmodel.factory.ViewModelModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {

    // The map the graph builds from ViewModelModule's @IntoMap entry, keyed by the class it creates.
    private val factory = AppModule().provideViewModelFactory(
        mapOf(InfoDialogViewModelImpl::class.java to Provider<ViewModel> { ViewModelModule().provideViewModel() })
    )

    @Test
    fun dialogAsksForItsAbstractViewModelAndGetsTheMappedOneOncePerDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AppCompatDialogFragment()
        // The dialog is added with a tag and no container, which gives it a lifecycle within a
        // resumed activity.
        activity.supportFragmentManager.beginTransaction().add(dialog, "info").commitNow()

        val config = InfoDialog.create { titleRes = R.string.label_apologies }.config
        // The dialog is passed as the owner the view model is created for.
        val viewModel = InfoDialogViewModule().createViewModel(factory, dialog, config)

        assertTrue(viewModel is InfoDialogViewModelImpl)
        assertEquals(R.string.label_apologies, viewModel.viewState.titleRes.value)
        // The second call with the same dialog returns the same instance.
        assertSame(viewModel, InfoDialogViewModule().createViewModel(factory, dialog, config))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aViewModelWithoutAMapEntryIsRefused() {
        // FilterViewModel has no map entry, so create must throw IllegalArgumentException.
        factory.create(FilterViewModel::class.java)
    }
}
