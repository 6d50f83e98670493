/*
 * Wraps the message bar decorator in a presenter group whose only member is that decorator.
 */
package com.galmerex.messages.decorator

import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import javax.inject.Inject

class MessageBarDecorators @Inject constructor(decorator: MessageBarDecorator): PresenterGroup {
    override val presenters: List<ViewHolderContract> = listOf(decorator)
}
