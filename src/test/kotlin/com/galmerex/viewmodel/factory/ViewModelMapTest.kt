package com.galmerex.viewmodel.factory

import androidx.lifecycle.ViewModelProvider
import com.galmerex.changePassword.content.viewModel.ChangePasswordContentVM
import com.galmerex.changePassword.content.viewModel.ChangePasswordViewModelImpl
import com.galmerex.feature.authorization.changePassword.activity.ChangePasswordActivity
import com.galmerex.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelMapTest {

    @Before
    fun startBackend() {
        System.setProperty("galmerex.api.url", BackendServer.start())
    }

    @After
    fun stopBackend() = BackendServer.stop()

    /** The screen asks the graph's factory for its abstract view model; the map's entry builds the implementation. */
    @Test
    fun theChangePasswordScreenGetsItsViewModelFromTheAppGraph() {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()

        // Already in the activity's store, put there by the injected screen: no factory needed to fetch it.
        val viewModel = ViewModelProvider(activity)[ChangePasswordContentVM::class.java]

        assertTrue(viewModel is ChangePasswordViewModelImpl)
    }
}
