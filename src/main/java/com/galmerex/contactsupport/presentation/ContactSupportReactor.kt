/*
 * Hooks the contact button in the bound view so each click calls refresh on the injected profile
 * commands; onLoad must run after a view is bound, because view is dereferenced with !!.
 */
package com.galmerex.contactsupport.presentation

import android.widget.Button
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.profile.details.module.DetailsContentVM
import javax.inject.Inject

class ContactSupportReactor @Inject constructor(
    private val events: DetailsContentVM.ProfileCommands) : ContentPresenter, BindingView by ViewHolder() {

    override fun onLoad() {
        view!!.findViewById<Button>(ViewIds.contactUsBtn).setOnClickListener {
            events.refresh()
        }
    }

}
