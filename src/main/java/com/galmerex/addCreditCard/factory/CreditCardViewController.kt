/*
 * Drives the add-card screen's view lifecycle: the root creator inflates the layout, and the
 * composite controller is attached to the ready view and cleared when the view is destroyed.
 */
package com.galmerex.addCreditCard.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.paymentOperation.addCreditCard.fragment.content.viewController.AddCreditCardCompositeViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class CreditCardViewController @Inject constructor(
        private val rootViewController : ScreenViewCreator,
        private val addCreditCardVC: AddCreditCardCompositeViewController
) : ScreenLifecycle {

    /**
     * savedInstanceState is ignored, so the view is built only from the inflater and the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = rootViewController.createView(inflater, container)

    override fun onViewReady(view: View) {
        addCreditCardVC.attachView(view)
    }

    override fun onDestroyView()  {
        addCreditCardVC.clear()
    }

}
