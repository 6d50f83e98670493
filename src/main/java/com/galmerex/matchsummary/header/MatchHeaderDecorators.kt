/*
 * Exposes the match header binder as the only entry in this presenter group's list.
 */
package com.galmerex.matchsummary.header

import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class MatchHeaderDecorators @Inject
constructor(decorator: MatchHeaderView) : PresenterGroup {

    override val presenters: List<MatchHeaderView> = listOf(decorator)

}
