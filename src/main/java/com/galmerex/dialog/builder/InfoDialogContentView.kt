/*
 * Connects the dialog's lifecycle hooks to two injected parts. The view creator inflates the root
 * view, and the controller group attaches to that view once it is ready and is cleared when the
 * view is destroyed.
 */
package com.galmerex.dialog.builder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.ui.dialog.DialogLifecycle
import com.galmerex.ui.dialog.DialogViewCreator
import com.galmerex.feature.common.infoDialog.content.viewController.ControllerGroup
import javax.inject.Inject

class InfoDialogContentView @Inject constructor(
    private val rootViewController: DialogViewCreator,
    private val contentVC: ControllerGroup
) :
    DialogLifecycle {

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View? {
        return rootViewController.createView(inflater, parent)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }
}
