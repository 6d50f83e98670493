/*
 * Connects the screen lifecycle to the SMS verification content. The root view creator builds the
 * view, and the content group is attached once that view is ready and cleared when it is
 * destroyed.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.SmsVerificationContentGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class SmsVerificationContentPresenter @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val smsVerificationContentVC: SmsVerificationContentGroup
) : ScreenLifecycle {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View {
        return rootViewController.createView(inflater, parent)
    }

    override fun onViewReady(view: View) {
        smsVerificationContentVC.attachView(view)
    }

    override fun onDestroyView() {
        // This call pairs with attachView in onViewReady, so the group is reset each time its view
        // goes away, before a new view can be attached.
        smsVerificationContentVC.clear()
    }

}
