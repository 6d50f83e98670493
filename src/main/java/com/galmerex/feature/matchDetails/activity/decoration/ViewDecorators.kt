package com.galmerex.feature.matchDetails.activity.decoration

import com.galmerex.architecture.ui.screen.decorator.ViewDecoratorContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

/**
 * Groups this screen's decorators; there is only one, the title decorator.
 */
class ViewDecorators @Inject constructor(
        decorator: ViewDecorator
) : PresenterGroup {

    override val presenters: List<ViewDecoratorContract> = listOf(decorator)
}
