/*
 * Handles taps on a row. onLoad sets a click listener on the bound view, and that listener reads
 * actions when the click happens. Because of this, a listener set once keeps working as actions is
 * replaced on each rebind.
 */
package com.galmerex.notifications.list.view

import android.view.View
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.notifications.list.model.NotificationItemViewModel

class NotificationItemReactor: ContentPresenter, BindingView {

	var actions: NotificationItemViewModel.Actions? = null

	private val viewHolder = ViewHolder()

	/**
	 * If the click listener stays attached after clear, a tap does nothing because actions is
	 * null.
	 */
	override fun clear() {
		super.clear()
		actions = null
	}

	override fun onLoad() {
		getView()?.run {
			setOnClickListener(
					object: View.OnClickListener {
						override fun onClick(view: View?) {
							actions?.markAsRead()
						}
					}
			)
		}
	}

	override fun setView(view: View) {
		viewHolder.setView(view)
	}

	override fun getView(): View? {
		return viewHolder.getView()
	}
}
