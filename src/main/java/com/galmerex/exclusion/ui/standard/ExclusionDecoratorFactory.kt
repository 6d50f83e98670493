/*
 * Creates a top notification decorator for a lifecycle owner and an exclusion accessor. It then
 * wraps a given decorator as the single presenter of an exclusion decorator group.
 */
package com.galmerex.exclusion.ui.standard

import androidx.lifecycle.LifecycleOwner
import com.galmerex.exclusion.status.ExclusionViewModel
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.exclusion.ui.decorator.TopNotificationDecorator

class ExclusionDecoratorFactory {

    fun createDecorator(lifecycleOwner: LifecycleOwner, accessor: ExclusionViewModel.Accessor) = TopNotificationDecorator(lifecycleOwner, accessor)

    fun createDecoratorGroup(decorator: TopNotificationDecorator) = ExclusionDecoratorGroup(decorator)

}
