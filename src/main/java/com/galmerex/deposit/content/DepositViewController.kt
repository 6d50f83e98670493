/*
 * Splits a screen's view lifecycle between two collaborators. The ScreenViewCreator builds the
 * view in onCreateView. The DepositNewContentCoordinator is attached to that view in onViewReady
 * and cleared in onDestroyView. The coordinator therefore holds a view only between the ready and
 * destroy callbacks.
 */
package com.galmerex.deposit.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.paymentOperation.depositNew.fragment.content.viewController.DepositNewContentCoordinator
import javax.inject.Inject

internal class DepositViewController @Inject constructor(
        rootViewController: ScreenViewCreator,
        depositContentVC: DepositNewContentCoordinator
) : ScreenLifecycle {

    private val rootController = rootViewController
    private val contentController = depositContentVC

    override fun onViewReady(view: View) {
        contentController.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootController.createView(inflater, container)
    }

    override fun onDestroyView() {
        contentController.clear()
    }
}
