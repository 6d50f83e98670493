/*
 * Holds the top notification decorator as the only presenter in this exclusion group.
 */
package com.galmerex.exclusion.ui.decorator

import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class ExclusionDecoratorGroup @Inject constructor(
        decorator: TopNotificationDecorator
) : PresenterGroup {

    override val presenters =listOf(decorator)

}
