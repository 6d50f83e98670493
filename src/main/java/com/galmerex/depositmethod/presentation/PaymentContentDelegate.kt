/*
 * Runs a screen's view lifecycle by delegation: ScreenViewCreator builds the root view, and
 * ChangeMethodCollection is attached to that view when it is ready and cleared when it is
 * destroyed.
 */
package com.galmerex.depositmethod.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.paymentOperation.changePayment.list.fragment.content.viewController.ChangeMethodCollection

import javax.inject.Inject

internal class PaymentContentDelegate @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: ChangeMethodCollection
) : ScreenLifecycle {

    /**
     * Only inflates the root view; nothing is bound here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        rootViewController.createView(inflater, container)

    override fun onDestroyView() {
        contentVC.clear()
    }

    /**
     * Binding waits for this callback so the content controller gets a fully created view.
     */
    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }
}
