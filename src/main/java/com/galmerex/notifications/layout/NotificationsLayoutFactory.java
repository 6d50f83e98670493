/*
 * Dagger factory that boxes the NotificationsLayout module's layout id into an Integer binding.
 * Both get() and the static provideLayoutRes go through getLayoutRes.
 */
package com.galmerex.notifications.layout;

import dagger.internal.Factory;

public final class NotificationsLayoutFactory implements Factory<Integer> {

    private final NotificationsLayout layout;

    public NotificationsLayoutFactory(NotificationsLayout layout) {
        this.layout = layout;
    }

    public static NotificationsLayoutFactory create(NotificationsLayout layout) {
        return new NotificationsLayoutFactory(layout);
    }

    /**
     * The static form lets callers read the id from a module instance without creating a factory.
     */
    public static int provideLayoutRes(NotificationsLayout layout) {
        return layout.getLayoutRes();
    }

    @Override // javax.inject.Provider
    public Integer get() {
        return Integer.valueOf(provideLayoutRes(this.layout));
    }
}
