/*
 * Treats a list of presenters as one: attachView and clear go to each child in list order, and an
 * empty list makes both do nothing.
 */
package com.galmerex.architecture.viewController.contract

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract

interface PresenterGroup : ViewHolderContract {

    val presenters: List<ViewHolderContract>

    override fun clear() {
        for (presenter in presenters) {
            presenter.clear()
        }
    }

    override fun attachView(view: View) {
        for (presenter in presenters) {
            presenter.attachView(view)
        }
    }
}
