/*
 * Paints one notification row from a State. setState stores it, and refresh subscribes three
 * observers that fill in the title, description, icon, formatted date and text colours. clear
 * unsubscribes them, drops the state and blanks the views. The observers are lazily created single
 * instances, which lets clear remove exactly the observers that refresh added. The shown flag
 * chooses between normal and highlight colours for all three texts and switches the icon tint.
 */
package com.galmerex.notifications.list.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.format.format
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.notifications.list.model.NotificationItemViewModel
import com.galmerex.notification.mapper.getDescription
import com.galmerex.notification.mapper.getIconResId
import com.galmerex.notification.mapper.getTitle
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.setVisibility
import org.joda.time.DateTime
import kotlin.contracts.ExperimentalContracts

class NotificationItemDecorator(
		private val lifecycleOwner: LifecycleOwner,
		private val context: Context
) : ScreenPresenter, BindingView {

	/**
	 * Holds the state between setState and clear. While it is null, refresh and clear do nothing
	 * to observers.
	 */
	private var state: NotificationItemViewModel.State? = null
	private val viewHolder = ViewHolder()

	/**
	 * Colours and the date format are resolved from the Context on first use, not at construction.
	 */
	private val dateFormat: String by lazy {
		context.getString(R.string.format_notifications_date_time)
	}

	private val titleColor: Int by lazy {
		context.getCompatColor(R.color.notification_title_text)
	}

	private val titleHighlightColor: Int by lazy {
		context.getCompatColor(R.color.notification_title_text_highlight)
	}

	private val descriptionColor: Int by lazy {
		context.getCompatColor(R.color.notification_description_text)
	}

	private val descriptionHighlightColor: Int by lazy {
		context.getCompatColor(R.color.notification_description_text_highlight)
	}

	private val dateColor: Int by lazy {
		context.getCompatColor(R.color.notification_date_text)
	}

	private val dateHighlightColor: Int by lazy {
		context.getCompatColor(R.color.notification_date_text_highlight)
	}

	/**
	 * Sets the title, description and icon from one notification. A null value leaves the views
	 * unchanged.
	 */
	private val notificationObserver: Observer<Notification?> by lazy {
		Observer<Notification?> {
			it?.apply {
				getView()!!.findViewById<TextView>(ViewIds.titleTV)
						.text = getTitle(context)

				getView()?.findViewById<TextView>(ViewIds.descriptionTV)
						?.text = getDescription(context)

				bindIcon(
						this
				)
			}
		}
	}

	/**
	 * Formats the update time with the resource pattern. A null time keeps whatever text the date
	 * view already shows.
	 */
	private val updatedAtObserver: Observer<DateTime?> by lazy {
		Observer<DateTime?> {
			it?.run {
				getView()!!.findViewById<TextView>(ViewIds.updatedAtTV)
						.text = format(dateFormat)
			}
		}
	}

	/**
	 * Applies the colours to all three texts and the icon tint together, so they always follow the
	 * same shown value.
	 */
	private val shownObserver: Observer<Boolean?> by lazy {
		Observer<Boolean?> {
			it?.run {
				getView()?.findViewById<TextView>(ViewIds.titleTV)
						?.setTextColor(pickTitleColor(this))

				getView()?.findViewById<TextView>(ViewIds.descriptionTV)
						?.setTextColor(pickDescriptionColor(this))

				getView()?.findViewById<TextView>(ViewIds.updatedAtTV)
						?.setTextColor(pickDateColor(this))

				applyIconTint(this)
			}
		}
	}

	/**
	 * shown true gives the plain colour, and false gives the highlight. The other two pickers
	 * follow the same rule.
	 */
	private fun pickTitleColor(shown: Boolean): Int {
		return if (shown) {
			titleColor
		} else {
			titleHighlightColor
		}
	}

	private fun pickDescriptionColor(shown: Boolean): Int {
		return if (shown) {
			descriptionColor
		} else {
			descriptionHighlightColor
		}
	}

	private fun pickDateColor(shown: Boolean): Int {
		return if (shown) {
			dateColor
		} else {
			dateHighlightColor
		}
	}

	/**
	 * A shown row gets the date colour as icon tint. An unshown row has its tint removed and shows
	 * the icon's own colours.
	 */
	private fun applyIconTint(shown: Boolean) {
		val iconView = getView()!!.findViewById<AppCompatImageView>(ViewIds.iconIV)

		if (shown) {
			ImageViewCompat.setImageTintList(
					iconView,
					ColorStateList.valueOf(dateColor)
			)
		} else {
			ImageViewCompat.setImageTintList(
					iconView,
					null
			)
		}
	}

	private fun bindIcon(notification: Notification?) {
		// A notification with no icon id, or a null one, becomes 0. That 0 is passed to
		// setImageResource and also drives the visibility call below.
		val iconId: Int = notification?.getIconResId() ?: 0

		getView()?.findViewById<AppCompatImageView>(ViewIds.iconIV)
				?.setImageResource(iconId)

		getView()?.findViewById<AppCompatImageView>(ViewIds.iconIV)
				?.let { view ->
					view.setVisibility(
							iconId != 0,
							View.GONE,
							View.GONE
					)
				}
	}

	/**
	 * Blanks the texts and restores the non-highlight colours and the light background, so a
	 * reused view shows no leftover content. The icon is left as it was.
	 */
	private fun resetViews() {
		getView()?.findViewById<TextView>(ViewIds.titleTV)
				?.run {
					text = ""
					setTextColor(titleColor)
				}

		getView()?.findViewById<TextView>(ViewIds.descriptionTV)
				?.run {
					text = ""
					setTextColor(descriptionColor)
				}

		getView()?.findViewById<TextView>(ViewIds.updatedAtTV)
				?.run {
					text = ""
					setTextColor(dateColor)
				}

		getView()?.findViewById<ConstraintLayout>(ViewIds.notificationLL)
				?.run {
					setBackgroundResource(R.color.background_light)
				}
	}

	/**
	 * Only stores the state. refresh must run afterwards before anything is observed.
	 */
	fun setState(state: NotificationItemViewModel.State?) {
		this.state = state
	}

	/**
	 * Observers are removed from the old state before it is nulled, because removal needs the same
	 * LiveData instances that refresh observed.
	 */
	@ExperimentalContracts
	override fun clear() {
		state?.notificationData?.removeObserver(notificationObserver)
		state?.updatedAt?.removeObserver(updatedAtObserver)
		state?.shown?.removeObserver(shownObserver)

		state = null
		resetViews()
	}

	/**
	 * Observation is tied to lifecycleOwner, so updates arrive only while that owner is active.
	 * Re-observing with the same observer instance and owner is accepted by LiveData.
	 */
	@ExperimentalContracts
	override fun refresh() {
		state?.notificationData?.observe(lifecycleOwner, notificationObserver)
		state?.updatedAt?.observe(lifecycleOwner, updatedAtObserver)
		state?.shown?.observe(lifecycleOwner, shownObserver)
	}

	/**
	 * Resets the views at start, so a row shows empty content until the observers deliver values.
	 */
	override fun onStart() {
		resetViews()
	}

	override fun setView(view: View) {
		viewHolder.setView(view)
	}

	override fun getView(): View? {
		return viewHolder.getView()
	}
}
