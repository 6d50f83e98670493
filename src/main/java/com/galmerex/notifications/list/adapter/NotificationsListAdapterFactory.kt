package com.galmerex.notifications.list.adapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ui.adapter.BindableAdapter
import com.galmerex.R
import com.galmerex.extensions.inflateLayout
import com.galmerex.notifications.list.model.NotificationItemViewModel
import com.galmerex.notifications.list.view.NotificationItemDecorator
import com.galmerex.notifications.list.view.NotificationItemReactor
import com.galmerex.notifications.list.view.NotificationItemViewHolder
import com.galmerex.recycler.AdapterFactory

class NotificationsListAdapterFactory {

    fun createAdapter(
            lifecycleOwner: LifecycleOwner,
            context: Context
    ): BindableAdapter<NotificationItemViewModel, NotificationItemViewHolder> {

        return AdapterFactory.create { parent, viewType ->
            val layoutView = parent.inflateLayout(R.layout.notifications_item, false)
            val itemDecorator = NotificationItemDecorator(lifecycleOwner, context)
            val itemRouter = NotificationItemReactor()
            return@create NotificationItemViewHolder(layoutView, itemDecorator, itemRouter)
        }
    }
}
