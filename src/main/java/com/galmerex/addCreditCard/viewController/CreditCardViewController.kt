/*
 * Drives a screen's view lifecycle through two injected collaborators. ScreenViewCreator builds
 * the root view, and EditCreditCardViewControllerGroup receives that view in onViewReady and is
 * cleared in onDestroyView, so the group's attach and clear calls follow the host's view creation
 * and teardown order.
 */
package com.galmerex.addCreditCard.viewController

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.paymentOperation.editCreditCard.fragment.content.viewController.EditCreditCardViewControllerGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class CreditCardViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val addCreditCardVC: EditCreditCardViewControllerGroup
) : ScreenLifecycle {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = rootViewController.createView(inflater, container)

    override fun onViewReady(view: View) {
        addCreditCardVC.attachView(view)
    }

    override fun onDestroyView() {
        addCreditCardVC.clear()
    }
}
