/*
 * Supplies ActivityBackHandler objects on demand. The constructor and create() only store the two
 * providers. Each get() call then reads the activity and the Listener<NavigateUpListener> and
 * passes both to a new handler. ActivityBackHandler is the type RegisterFlowFactory expects from
 * its presenterProvider.
 */
package com.galmerex.feature.authorization.register.activity.injection;

import androidx.appcompat.app.AppCompatActivity;

import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.NavigateUpListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterActivityPresenterFactory implements Factory<ActivityBackHandler> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<Listener<NavigateUpListener>> dataProvider;

    public RegisterActivityPresenterFactory(Provider<AppCompatActivity> activityProvider, Provider<Listener<NavigateUpListener>> dataProvider) {
        this.activityProvider = activityProvider;
        this.dataProvider = dataProvider;
    }

    public static RegisterActivityPresenterFactory create(Provider<AppCompatActivity> activityProvider, Provider<Listener<NavigateUpListener>> dataProvider) {
        return new RegisterActivityPresenterFactory(activityProvider, dataProvider);
    }

    @Override
    public ActivityBackHandler get() {
        // The activity is read before the listener. Whether repeated calls share either value
        // depends on how those providers are bound, not on this factory.
        return new ActivityBackHandler(activityProvider.get(), dataProvider.get());
    }
}
