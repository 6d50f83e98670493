/*
 * Dagger factory that supplies the notifications list's BindableAdapter of
 * NotificationItemViewModel to NotificationItemViewHolder. The work is delegated to
 * NotificationsListAdapterFactory.provideAdapter, which receives a LifecycleOwner and a Context
 * resolved when get() runs. This class only forwards them and enforces a non-null result.
 */
package com.galmerex.notifications.list.adapter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.galmerex.notifications.list.model.NotificationItemViewModel;
import com.galmerex.notifications.list.view.NotificationItemViewHolder;

import app.ui.adapter.BindableAdapter;

import javax.inject.Provider;

public final class NotificationsPresenterFactory implements Factory<BindableAdapter<NotificationItemViewModel, NotificationItemViewHolder>> {

    private final NotificationsListAdapterFactory module;

    private final Provider<LifecycleOwner> lifecycleOwner;

    /**
     * Resolved together with the lifecycle owner on each get(), and neither value is stored in the
     * factory.
     */
    private final Provider<Context> context;

    public NotificationsPresenterFactory(NotificationsListAdapterFactory module, Provider<LifecycleOwner> lifecycleOwner, Provider<Context> context) {
        this.module = module;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
    }

    public static NotificationsPresenterFactory create(NotificationsListAdapterFactory module, Provider<LifecycleOwner> lifecycleOwner, Provider<Context> context) {
        return new NotificationsPresenterFactory(module, lifecycleOwner, context);
    }

    public static BindableAdapter<NotificationItemViewModel, NotificationItemViewHolder> provideAdapter(NotificationsListAdapterFactory module, LifecycleOwner lifecycleOwner, Context context) {
        BindableAdapter<NotificationItemViewModel, NotificationItemViewHolder> bindableAdapter = module.provideAdapter(lifecycleOwner, context);
        // A null adapter from the module throws NullPointerException with this message, because
        // the binding is not marked nullable.
        Preconditions.checkNotNull(bindableAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return bindableAdapter;
    }

    @Override // javax.inject.Provider
    public BindableAdapter<NotificationItemViewModel, NotificationItemViewHolder> get() {
        // The lifecycle owner and the context are passed in that order, matching provideAdapter's
        // parameters.
        return provideAdapter(this.module, this.lifecycleOwner.get(), this.context.get());
    }
}
