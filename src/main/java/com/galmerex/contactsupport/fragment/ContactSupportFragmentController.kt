/*
 * Wires the screen's view lifecycle to two collaborators. The root view comes from the injected
 * view creator, the dialog component is attached to that root once it is ready, and the component
 * is cleared when the view is destroyed.
 */
package com.galmerex.contactsupport.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.order.confirm.view.OrderDialogComponent
import javax.inject.Inject

class ContactSupportFragmentController @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val contentVC: OrderDialogComponent
) : ScreenLifecycle {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(root: View) {
        contentVC.attachView(root)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }

}
