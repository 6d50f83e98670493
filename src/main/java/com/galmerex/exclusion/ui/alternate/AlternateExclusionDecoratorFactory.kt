/*
 * Builds a top notification decorator from a lifecycle owner and an exclusion accessor. Its second
 * call takes the decorator from the first and wraps it as an exclusion decorator group.
 */
package com.galmerex.exclusion.ui.alternate

import androidx.lifecycle.LifecycleOwner
import com.galmerex.exclusion.status.ExclusionViewModel
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.exclusion.ui.decorator.TopNotificationDecorator

class AlternateExclusionDecoratorFactory {

    fun createDecorator(lifecycleOwner: LifecycleOwner, accessor: ExclusionViewModel.Accessor) = TopNotificationDecorator(lifecycleOwner, accessor)

    fun createDecoratorGroup(decorator: TopNotificationDecorator) = ExclusionDecoratorGroup(decorator)

}
