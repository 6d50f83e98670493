/*
 * Contract for a notifications list source: it exposes a BindableList of item view models and
 * accepts a NotificationFilter callback.
 */
package com.galmerex.notifications.filter;

import com.brimedor.firebaseLiveData.data.list.BindableList;

import com.galmerex.notifications.list.model.NotificationItemViewModel;

public interface NotificationsSource {

    BindableList<NotificationItemViewModel> getItems();

    void setCallback(NotificationFilter callback);
}
