package com.galmerex.notifications.list.adapter

import dagger.Module
import dagger.Provides
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ui.adapter.BindableAdapter
import com.galmerex.R
import com.galmerex.extensions.inflate
import com.galmerex.notifications.list.model.NotificationItemViewModel
import com.galmerex.notifications.list.view.NotificationItemDecorator
import com.galmerex.notifications.list.view.NotificationItemReactor
import com.galmerex.notifications.list.view.NotificationItemViewHolder
import com.galmerex.ui.adapter.createTypedAdapter

@Module
class NotificationsListAdapterFactory {

    @Provides
    fun provideAdapter(
            lifecycleOwner: LifecycleOwner,
            context: Context
    ): BindableAdapter<NotificationItemViewModel, NotificationItemViewHolder> {

        return createTypedAdapter { parent, viewType ->
            val layoutView = parent.inflate(R.layout.notifications_item, false)
            val itemDecorator = NotificationItemDecorator(lifecycleOwner, context)
            val itemRouter = NotificationItemReactor()
            return@createTypedAdapter NotificationItemViewHolder(layoutView, itemDecorator, itemRouter)
        }
    }
}
