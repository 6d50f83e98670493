/*
 * Wraps the single MatchHeaderPresenter in a PresenterGroup so the header is attached and cleared
 * as a group; both overrides only call the interface defaults.
 */
package com.galmerex.match.header.scoreboard

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class MatchHeaderPresenters @Inject constructor(
        decorator: MatchHeaderPresenter
) : PresenterGroup {
    override val presenters: List<ViewHolderContract> = listOf(decorator)

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun clear() {
        super.clear()
    }
}
