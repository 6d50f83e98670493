/*
 * A recycler row holder that connects a NotificationItemViewModel to its decorator and reactor.
 * bind stores the item, gives the decorator its state and the reactor its actions, and only then
 * attaches the container view, so both presenters already hold their inputs when attachView runs.
 */
package com.galmerex.notifications.list.view

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.notifications.list.model.NotificationItemViewModel
import app.ui.adapter.BaseViewHolder

class NotificationItemViewHolder(private val containerView: View,
                                 private val decorator: NotificationItemDecorator,
                                 private val reactor: NotificationItemReactor)
	: BaseViewHolder<NotificationItemViewModel>(containerView),
	ViewContract<NotificationItemViewModel> {

	/**
	 * Exposes the decorator and then the reactor, in that order. The getter reads listeners only
	 * when called, so the declaration order below causes no problem at construction.
	 */
	override val presenters: List<ViewHolderContract>
		get() = listeners

	private val listeners: List<ViewHolderContract> = listOf(
			decorator, reactor
	)

	var item: NotificationItemViewModel? = null
		private set

	override fun bind(item: NotificationItemViewModel) {
		super.bind(item)
		this.item = item
		decorator.setState(item.state)
		reactor.actions = item.actions
		attachView(containerView)
	}

	/**
	 * Both supertypes define clear, so each one must be named explicitly. BaseViewHolder's cleanup
	 * runs before ViewContract's.
	 */
	override fun clear() {
		super<BaseViewHolder>.clear()
		super<ViewContract>.clear()
	}
}
